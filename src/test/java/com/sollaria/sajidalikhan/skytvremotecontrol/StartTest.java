/*
 * Holds launch, the shared entry point the other tests use: it finds the launcher intent the
 * manifest declares, builds that activity through its full lifecycle and drains the main looper.
 * The test then checks that a remote key exists and that the AdView received a request. It also
 * draws the decor view at the configured 360x740 dp size into a PNG under target.
 */
package com.sollaria.sajidalikhan.skytvremotecontrol;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.sollaria.sajidalikhan.stubs.FakeConsumerIrService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The app's start: opens SkyActivity from its launcher intent and saves target/remote.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartTest
{
    /** Builds the launcher activity that the manifest names, as a phone's launcher would. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the intent's component, so if the manifest names a different
        // launcher, every test follows it.
        Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, intent).setup().get();
        // Idling runs posted work, such as fragment commits, before callers look up views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void opensTheRemoteWithItsBanner() throws Exception {
        FakeConsumerIrService.register(true);
        Activity activity = launch();

        assertNotNull(activity.findViewById(R.id.ok_bt));
        AdView adView = activity.findViewById(R.id.adView);
        assertNotNull(adView.getRequest());

        View root = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The target directory must already exist, since FileOutputStream does not create
        // directories.
        try (FileOutputStream out = new FileOutputStream(new File("target", "remote.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
