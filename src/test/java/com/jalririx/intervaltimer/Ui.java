/*
 * Test helpers that step Robolectric's paused main looper, wait for work on other threads, and
 * search a view tree for shown text. idle and idleFor run only main-looper tasks. waitFor and
 * flushTasks combine those calls with waiting on background threads, so results posted back to the
 * main thread get delivered.
 */
package com.jalririx.intervaltimer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.os.AsyncTask;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

/** Test helpers: let the main looper and background work run, and find shown text. */
public final class Ui {
    private Ui() {
    }

    public static void idle() {
        // Runs every main-looper task that is already due, without moving the looper's clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        // Advances the looper's clock by millis, running delayed tasks as they become due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for work that finishes on another thread. */
    public static void waitFor(BooleanSupplier condition) {
        // A wall-clock deadline of 10 seconds, so a condition that never holds fails the test
        // instead of hanging it.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            // Drains the looper on each pass, because the other thread may post the step the
            // condition waits for.
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the AsyncTasks started so far have run, then delivers their results. */
    public static void flushTasks() {
        // SERIAL_EXECUTOR runs tasks one at a time in order, so once this marker has run, every
        // AsyncTask queued before it has finished its background work.
        FutureTask<Void> marker = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(marker);
        try {
            marker.get();
        } catch (InterruptedException | ExecutionException e) {
            throw new AssertionError(e);
        }
        // Their results are posted to the main looper, so idling delivers onPostExecute.
        idle();
    }

    /** Room refuses the main thread, so the tests' own queries run on a worker too. */
    public static <T> T inBackground(Callable<T> call) {
        try {
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (InterruptedException | ExecutionException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether a shown TextView under root reads exactly text. */
    public static boolean showsText(View root, String text) {
        // isShown also requires every ancestor to be visible, and the text must match exactly.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
