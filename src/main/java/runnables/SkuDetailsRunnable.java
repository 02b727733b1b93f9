/*
 * Asks the subscription screen to display its price and only then removes the loading indicator.
 * Both calls change views, which is why this is posted to the UI thread.
 */
package runnables;

import com.jalririx.intervaltimer.activity.SubScriptionActivity;

/**
 * Runs on the UI thread once product details arrived: shows the stored price.
 */
public final class SkuDetailsRunnable implements Runnable {
    public final SubScriptionActivity activity;
    public final int kind;

    public SkuDetailsRunnable(SubScriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.showPrice();
        activity.hideLoading();
    }
}
