/*
 * Counts down on the main thread with a Handler, calling onTick at each whole second of elapsed
 * time and onFinish at the end. resume() sets the end time from pauseTimeRemaining and schedules
 * step. step either finishes, or ticks and reschedules through schedule(), which waits for
 * whichever comes first: the next whole-second mark or the end. Since running is false after
 * cancel(), a caller that wants to pause must read timeLeft() before cancelling and store it in
 * pauseTimeRemaining.
 */
package com.jalririx.intervaltimer.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown that can be paused and resumed: onTick runs once a second, the first time as soon
 * as it starts, and onFinish when the time is up. A resumed countdown keeps its one-second rhythm.
 */
public abstract class CountdownTimer {
    public final long millisInFuture;
    /** The time that is left while the countdown does not run; resume() continues from it. */
    public long pauseTimeRemaining;
    /** Whether the countdown starts as soon as it is set up. */
    public boolean runAtStart = true;

    /**
     * Bound to the main looper, so onTick and onFinish always run on the UI thread, whichever
     * thread calls resume.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopTime;
    private int ticksDone;
    private boolean running;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            long left = stopTime - SystemClock.uptimeMillis();
            if (left <= 0) {
                running = false;
                pauseTimeRemaining = 0;
                onFinish();
                return;
            }
            // No more ticks fire once ticksDone seconds cover the whole duration. For 10000 ms,
            // ticks come at 0 through 9 seconds elapsed, ten in all.
            if (ticksDone * 1000L < millisInFuture) {
                ticksDone++;
                onTick();
            }
            schedule();
        }
    };

    public CountdownTimer(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public abstract void onTick();

    public abstract void onFinish();

    public final synchronized void resume() {
        if (running) {
            return;
        }
        running = true;
        // The countdown continues from pauseTimeRemaining, so that field must be set before the
        // first resume. Left at 0, step finishes at once.
        stopTime = SystemClock.uptimeMillis() + pauseTimeRemaining;
        schedule();
    }

    /** Stops the ticks; the time left stays in pauseTimeRemaining for the caller to keep or replace. */
    public final synchronized void cancel() {
        handler.removeCallbacks(step);
        running = false;
    }

    public final boolean isRunning() {
        return running;
    }

    public final boolean isPaused() {
        return !running;
    }

    public final long timeLeft() {
        return running ? Math.max(0, stopTime - SystemClock.uptimeMillis()) : pauseTimeRemaining;
    }

    private void schedule() {
        long now = SystemClock.uptimeMillis();
        // Example: with 10000 ms, paused with 6500 left after four ticks, elapsed is 3500 and the
        // next tick is due 4000 - 3500 = 500 ms later. stopTime and postAtTime both use the
        // uptimeMillis clock.
        long elapsed = millisInFuture - (stopTime - now);
        long nextTick = ticksDone * 1000L < millisInFuture ? ticksDone * 1000L - elapsed : Long.MAX_VALUE;
        // Clamped to at least 0 so an overdue tick runs at once, and to at most the time left so
        // onFinish is never late. After the last tick, nextTick is Long.MAX_VALUE and the end
        // wins.
        handler.postAtTime(step, now + Math.max(0, Math.min(nextTick, stopTime - now)));
    }
}
