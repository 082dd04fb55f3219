/*
 * Runs the save flow end to end. The Working key writes a row to the pets table and starts
 * SaveActivity, which the tests build from that intent and inspect. SaveActivity's delete key
 * removes the row and starts SaveActivity again. ShadowToastWithView gives each text toast a
 * TextView, as on a phone. The @Before method registers an emitter and launches the remote before
 * every test.
 */
package com.sollaria.sajidalikhan.skytvremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.sollaria.sajidalikhan.data.PetDbHelper;
import com.sollaria.sajidalikhan.stubs.FakeConsumerIrService;
import com.sollaria.sajidalikhan.stubs.ShadowToastWithView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Saving this page with Working, showing it in SaveActivity and deleting it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowToastWithView.class)
public class SavedRemoteTest
{
    private Activity remote;

    @Before
    public void openRemote() throws Exception {
        FakeConsumerIrService.register(true);
        remote = StartTest.launch();
    }

    /**
     * Joins every name in row order with a trailing ';', so one row reads "Sky3;" and an empty
     * table reads "".
     */
    private String savedNames() {
        Cursor cursor = new PetDbHelper(remote).getReadableDatabase().query("pets", new String[]{"name"}, null, null, null, null, null);
        StringBuilder names = new StringBuilder();
        while (cursor.moveToNext()) {
            names.append(cursor.getString(0)).append(';');
        }
        cursor.close();
        return names.toString();
    }

    /** Builds the activity that the given activity started last, as the manifest resolves it. */
    private static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The manifest must resolve the started intent to SaveActivity, so a wrong target fails
        // here rather than when the activity is built.
        assertEquals(SaveActivity.class.getName(), from.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        Activity started = Robolectric.buildActivity(SaveActivity.class, intent).setup().get();
        // Idling runs the fragment commit that SaveActivity posted, so the saved page is in place
        // before callers look.
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    @Test
    public void workingSavesOneRowAndOpensSaveActivity() {
        remote.findViewById(R.id.Working).performClick();
        assertEquals("Sky3;", savedNames());
        assertNotNull(next(remote));

        // A second press must warn and add no duplicate row.
        remote.findViewById(R.id.Working).performClick();
        assertEquals("Al Ready Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Sky3;", savedNames());
    }

    @Test
    public void saveActivityShowsTheSavedPageWithItsDeleteKey() {
        // With an empty table, the no_saved text stays visible.
        Activity empty = Robolectric.buildActivity(SaveActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_saved).getVisibility());

        remote.findViewById(R.id.Working).performClick();
        Activity saved = next(remote);
        assertNotNull(((FragmentActivity) saved).getSupportFragmentManager().findFragmentById(R.id.saved));
        // Inside SaveActivity the page hides u and shows m and del_bt.
        assertEquals(View.INVISIBLE, saved.findViewById(R.id.u).getVisibility());
        assertEquals(View.VISIBLE, saved.findViewById(R.id.m).getVisibility());
        assertEquals(View.VISIBLE, saved.findViewById(R.id.del_bt).getVisibility());
        assertEquals(View.GONE, saved.findViewById(R.id.no_saved).getVisibility());
    }

    @Test
    public void deleteRemovesTheRowAndReopensSaveActivity() {
        remote.findViewById(R.id.Working).performClick();
        Activity saved = next(remote);
        saved.findViewById(R.id.del_bt).performClick();
        // Delete empties the table before SaveActivity is started anew.
        assertEquals("", savedNames());
        Activity reopened = next(saved);
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.no_saved).getVisibility());
    }
}
