/*
 * Drives repeat clicking from raw touch events: onTouch starts a chain of the repeat Runnable on a
 * main-looper Handler at ACTION_DOWN, each run posts itself again, and ACTION_UP or ACTION_CANCEL
 * removes it. touchedView is the shared state that tells the Runnable which view to pass to the
 * click listener.
 */
package com.sollaria.sajidalikhan.skytvremotecontrol;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for keys that repeat while held: it clicks once on touch down, again after
 * initialInterval ms, then every normalInterval ms until the touch is lifted or cancelled.
 */
public class RepeatListener implements View.OnTouchListener
{
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int initialInterval;
    private final int normalInterval;
    private final View.OnClickListener clickListener;
    private View touchedView;

    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            // Posting the next run before the click keeps ticks normalInterval apart from each
            // start, however long the click takes.
            handler.postDelayed(this, normalInterval);
            clickListener.onClick(touchedView);
        }
    };

    public RepeatListener(int initialInterval, int normalInterval, View.OnClickListener clickListener) {
        this.initialInterval = initialInterval;
        this.normalInterval = normalInterval;
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchedView = view;
                view.setPressed(true);
                // Removing first stops a second ACTION_DOWN from leaving two chains running.
                handler.removeCallbacks(repeat);
                handler.postDelayed(repeat, initialInterval);
                clickListener.onClick(view);
                // Returning true claims the gesture, so the later UP or CANCEL is delivered here.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeat);
                view.setPressed(false);
                touchedView = null;
                return true;
        }
        return false;
    }
}
