/*
 * A TextView that counts down from start(millis) on the main thread, showing minutes and seconds.
 * Each tick reschedules itself until no time is left, and then calls the listener once. start
 * restarts the countdown and stop cancels it. The end time is measured on the elapsed-realtime
 * clock.
 */
package com.solvalia.lalifa.weight.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the time left as mm:ss, ticking each second, and tells its listener when it reaches zero.
 */
public class CountdownView extends TextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private OnCountdownEndListener listener;
    private long endAt;
    /**
     * A single Runnable instance is kept so that removeCallbacks can find and cancel the pending
     * tick.
     */
    private final Runnable tick = this::tick;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.listener = listener;
    }

    public void start(long millis) {
        // A pending tick is removed before restarting, so two tick chains never run at once.
        removeCallbacks(tick);
        endAt = SystemClock.elapsedRealtime() + millis;
        tick();
    }

    public void stop() {
        removeCallbacks(tick);
    }

    private void tick() {
        long left = Math.max(0, endAt - SystemClock.elapsedRealtime());
        // Rounding up keeps 00:00 for the very end. With 1500 ms left this shows 00:02, and with 1
        // ms it shows 00:01. Past 99 minutes the minutes show three digits.
        long seconds = (left + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        if (left == 0) {
            if (listener != null) {
                listener.onEnd(this);
            }
        } else {
            // The delay is capped at the time left, so the last tick lands at zero and fires the
            // listener.
            postDelayed(tick, Math.min(1000, left));
        }
    }
}
