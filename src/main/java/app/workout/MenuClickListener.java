package app.workout;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.jalririx.intervaltimer.R;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import app.qualenex.WorkOut;

/**
 * Opens this row's exercise menu.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final WorkoutAdapter2 adapter;
    public final WorkOut workout;

    public MenuClickListener(WorkoutAdapter2 adapter, WorkOut workout) {
        this.adapter = adapter;
        this.workout = workout;

    }

    @Override
    public final void onClick(View anchor) {
        ClickAnimator animator = new ClickAnimator(anchor);
        animator.scaleX = 0.8F;
        animator.scaleY = 0.8F;
        animator.duration = 300;
        // The popup is built only after the click animation ends. It is anchored to the tapped
        // view.
        animator.listener = new AnimationEndListener() {
            @Override
            public final void onAnimationEnd() {
                WorkoutAdapter2 owner = adapter;
                WorkOut selected = workout;
                View view = anchor;
                PopupMenu popup = new PopupMenu(owner.context, view);
                (new j.f_2(owner.context)).inflate(R.menu.exercise_menu, popup.b);
                // The menu listener is bound to this row's workout, so delete and duplicate act on
                // it and not on whatever row is current.
                popup.e = new ExerciseMenuListener(owner, selected);
                popup.d.e();
            }
        };
        animator.start();
    }
}
