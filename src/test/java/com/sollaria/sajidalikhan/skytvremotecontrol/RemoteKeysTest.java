/*
 * Drives the launched remote page through its views with a FakeConsumerIrService registered before
 * launch, then checks the recorded transmits, the vibration time from the shadow Vibrator, toasts
 * and view visibility. Each test calls open first, because the service has to be registered before
 * the activity starts. Most clicks go through performClick. The held-volume test instead feeds raw
 * MotionEvents and advances the main looper's clock by hand to check the repeat timing.
 */
package com.sollaria.sajidalikhan.skytvremotecontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.sollaria.sajidalikhan.stubs.FakeConsumerIrService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The keys of Sky3 under SkyActivity. */
@RunWith(RobolectricTestRunner.class)
public class RemoteKeysTest
{
    /**
     * Every key that should send once per click; the loop in the first test needs each one to give
     * a pattern unlike all earlier ones.
     */
    private static final int[] KEYS = {R.id.power_bt, R.id.power1_bt, R.id.mute_bt, R.id.input_bt,
            R.id.ch_bt_up, R.id.ch_bt_down, R.id.menu_bt, R.id.arrow_up_bt, R.id.arrow_left_bt,
            R.id.arrow_right_bt, R.id.arrow_down_bt, R.id.ok_bt, R.id.one_bt, R.id.two_bt, R.id.three_bt,
            R.id.four_bt, R.id.five_bt, R.id.six_bt, R.id.seven_bt, R.id.eight_bt, R.id.nine_bt,
            R.id.zero_bt, R.id.Red, R.id.Green, R.id.Yellow, R.id.Blue, R.id.apps_bt, R.id.dash_bt,
            R.id.last_ch_bt, R.id.txt_expend_bt, R.id.aspect_bt, R.id.exit_bt, R.id.txt_hold_bt,
            R.id.txt_off_bt, R.id.txt_on_bt};
    /**
     * Pattern expected from the power_check key.
     */
    private static final int[] POWER = {800, 950, 1700, 950, 800, 950, 800, 950, 850, 900, 850, 900, 850, 950, 800, 950, 800, 1850, 800, 950, 1700, 950, 800};

    private FakeConsumerIrService ir;
    private Activity activity;

    /**
     * Registration comes before launch, as register requires.
     */
    private void open(boolean hasEmitter) throws Exception {
        ir = FakeConsumerIrService.register(hasEmitter);
        activity = StartTest.launch();
    }

    /**
     * Total milliseconds the shadow Vibrator recorded; ShadowVibrator.reset clears it between
     * keys.
     */
    private long vibrated() {
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        return shadowOf(vibrator).getMilliseconds();
    }

    /**
     * Down time and event time are both the current uptime, so the event belongs to the looper's
     * present.
     */
    private void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1, 1, 0));
    }

    @Test
    public void eachKeyVibratesAndSendsItsOwnPattern() throws Exception {
        open(true);
        activity.findViewById(R.id.ok_bt).performClick();
        assertEquals(70, vibrated());
        assertArrayEquals(new int[]{1700, 900, 850, 950, 800, 950, 850, 900, 850, 900, 850, 900, 850, 950, 800, 1800, 1750, 1800, 800, 950, 850, 900, 850}, ir.patterns.get(0));
        activity.findViewById(R.id.five_bt).performClick();
        assertArrayEquals(new int[]{850, 900, 850, 900, 1700, 950, 850, 900, 850, 950, 800, 950, 850, 900, 850, 900, 850, 900, 850, 1800, 1700, 1850, 800}, ir.patterns.get(1));

        // Clearing the two sample sends makes index i of patterns line up with the i-th key of the
        // loop.
        ir.patterns.clear();
        ir.frequencies.clear();
        Set<String> sent = new HashSet<>();
        for (int key : KEYS) {
            ShadowVibrator.reset();
            activity.findViewById(key).performClick();
            String name = activity.getResources().getResourceEntryName(key);
            assertEquals(name, 70, vibrated());
            // sent holds each earlier pattern as a string, so its size is both the count before
            // this click and the index of the new pattern. For example, at the third key the size
            // is 2, patterns must hold 3 entries, and the new one is at index 2. HashSet.add
            // returns false on a repeated pattern.
            assertEquals(name, sent.size() + 1, ir.patterns.size());
            assertTrue(name, sent.add(Arrays.toString(ir.patterns.get(sent.size()))));
        }
        // One 38400 carrier frequency per key, in key order.
        assertEquals(Collections.nCopies(KEYS.length, 38400), ir.frequencies);
    }

    @Test
    public void withoutAnEmitterKeysToastAndSendNothing() throws Exception {
        open(false);
        // power_check is included because, even without an emitter, it still has to reveal the
        // answers.
        for (int key : new int[]{R.id.ok_bt, R.id.power_bt, R.id.power_check}) {
            ShadowToast.reset();
            activity.findViewById(key).performClick();
            assertTrue(ShadowToast.getTextOfLatestToast().contains("no ir blaster"));
        }
        assertTrue(ir.patterns.isEmpty());
        // The answers appear even though nothing was sent.
        assertAnswersShown();
    }

    @Test
    public void testKeySendsPowerAndRevealsTheAnswers() throws Exception {
        open(true);
        // The Working answer stays hidden until the test key is pressed.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.Working).getVisibility());
        activity.findViewById(R.id.power_check).performClick();
        assertEquals(70, vibrated());
        assertArrayEquals(POWER, ir.patterns.get(0));
        assertAnswersShown();
    }

    /**
     * The answer state: Working, Not_Working and wwwggg are shown, and wwwgg is hidden.
     */
    private void assertAnswersShown() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Working).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Not_Working).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.wwwggg).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.wwwgg).getVisibility());
    }

    @Test
    public void heldVolumeRepeatsUntilLifted() throws Exception {
        open(true);
        View volume = activity.findViewById(R.id.vol_bt_up);
        // ACTION_DOWN clicks at once, so one pattern is recorded before any time passes.
        touch(volume, MotionEvent.ACTION_DOWN);
        assertEquals(1, ir.patterns.size());
        assertTrue(volume.isPressed());
        // Nothing new at 499 ms. The first repeat fires at 500 ms, and the next one 150 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(1, ir.patterns.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, ir.patterns.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(3, ir.patterns.size());
        touch(volume, MotionEvent.ACTION_UP);
        // A full second after lifting adds nothing, which shows the chain was removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(3, ir.patterns.size());
        assertFalse(volume.isPressed());
        assertArrayEquals(new int[]{800, 950, 850, 900, 1700, 950, 850, 900, 850, 950, 800, 950, 800, 950, 800, 1850, 1700, 950, 800, 950, 800, 950, 850}, ir.patterns.get(2));
    }

    @Test
    public void notWorkingMovesThePagerWithinItsPages() throws Exception {
        open(true);
        activity.findViewById(R.id.Not_Working).performClick();
        assertEquals(70, vibrated());
        ViewPager pager = activity.findViewById(R.id.pager);
        // Only the bounds are checked, since the adapter's page count decides where Not_Working
        // can move.
        assertTrue(pager.getCurrentItem() < pager.getAdapter().getCount());
    }
}
