/*
 * Handles a click on an exercise row's more icon: after a scale animation it pops up the exercise
 * menu anchored to the clicked view. The menu's item clicks go to an ExerciseMenuItemListener
 * holding the same adapter and exercise, and that listener does the delete and duplicate work.
 */
package app.workout;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;

import com.jalririx.intervaltimer.R;

import app.animation.AnimationEndListener;
import app.animation.ClickAnimator;
import app.model.Exercise;
import click.BounceClickListener;

public final class ExerciseMenuClickListener extends BounceClickListener {
    public final ExerciseAdapter adapter;
    public final Exercise exercise;

    public ExerciseMenuClickListener(ExerciseAdapter exerciseAdapter, Exercise exercise) {
        this.adapter = exerciseAdapter;
        this.exercise = exercise;
    }

    @Override
    public final void onClicked(View view) {
        ClickAnimator clickAnimator = new ClickAnimator(view);
        clickAnimator.scaleX = 0.8f;
        clickAnimator.scaleY = 0.8f;
        clickAnimator.duration = 300;
        clickAnimator.listener = new AnimationEndListener() {
            @Override
            public final void onAnimationEnd() {
                ExerciseAdapter exerciseAdapter = ExerciseMenuClickListener.this.adapter;
                Exercise exercise = ExerciseMenuClickListener.this.exercise;
                Context context = exerciseAdapter.context;
                // The clicked view is the anchor, so the menu opens beside that row's icon.
                PopupMenu popupMenu = new PopupMenu(context, view);
                new SupportMenuInflater(context).inflate(R.menu.exercise_menu, popupMenu.getMenu());
                // Each popup gets its own item listener bound to this row's exercise.
                popupMenu.setOnMenuItemClickListener(new ExerciseMenuItemListener(exerciseAdapter, exercise));
                popupMenu.show();
            }
        };
        clickAnimator.start();
    }
}
