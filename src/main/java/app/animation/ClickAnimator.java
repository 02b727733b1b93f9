/*
 * Plays a two-step press animation on one view by chaining two ViewPropertyAnimator runs, the
 * second started from the first's end action.
 */
package app.animation;

import android.view.View;

/**
 * Scales a view to scaleX/scaleY over half the duration and back over the other half, then calls
 * the listener.
 */
public final class ClickAnimator {
    public final View view;
    public float scaleX = 0.9f;
    public float scaleY = 0.9f;
    /**
     * Total length in milliseconds, split by integer division: 200 gives two 100 ms halves, and
     * 201 also gives 100 each.
     */
    public long duration = 200;
    public AnimationEndListener listener;

    public ClickAnimator(View view) {
        this.view = view;
    }

    public void start() {
        view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration / 2).withEndAction(() ->
                view.animate().scaleX(1f).scaleY(1f).setDuration(duration / 2).withEndAction(() -> {
                    if (listener != null) {
                        listener.onAnimationEnd();
                    }
                }).start()).start();
    }
}
