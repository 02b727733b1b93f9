/*
 * Opens a row's popup menu after a short press animation. A tap shrinks the tapped view to 80%
 * over 300 ms, and when that ends a popup anchored to the same view is built from the exercise
 * menu. Item picks from that popup go to an ExerciseMenuListener bound to this row's WorkOut and
 * adapter.
 */
package app.workout;

import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;

import com.jalririx.intervaltimer.R;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import app.qualenex.WorkOut;

public final class MenuClickListener implements View.OnClickListener {
    public final WorkoutBlockAdapter adapter;
    public final WorkOut workout;

    public MenuClickListener(WorkoutBlockAdapter adapter, WorkOut workout) {
        this.adapter = adapter;
        this.workout = workout;

    }

    @Override
    public final void onClick(View anchor) {
        ClickAnimator animator = new ClickAnimator(anchor);
        animator.scaleX = 0.8F;
        animator.scaleY = 0.8F;
        animator.duration = 300;
        animator.listener = new AnimationEndListener() {
            @Override
            public final void onAnimationEnd() {
                // These locals capture the listener's adapter, row and clicked view, so the popup
                // uses the adapter's context and appears anchored at the exact view that was
                // tapped.
                WorkoutBlockAdapter owner = adapter;
                WorkOut selected = workout;
                View view = anchor;
                PopupMenu popup = new PopupMenu(owner.context, view);
                (new SupportMenuInflater(owner.context)).inflate(R.menu.exercise_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new ExerciseMenuListener(owner, selected));
                popup.show();
            }
        };
        animator.start();
    }
}
