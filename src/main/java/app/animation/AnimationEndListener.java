/*
 * Single no-argument callback that ClickAnimator calls after both of its scale phases have
 * finished.
 */
package app.animation;

/**
 * Called once a ClickAnimator has scaled its view down and back.
 */
public interface AnimationEndListener {
    void onAnimationEnd();
}
