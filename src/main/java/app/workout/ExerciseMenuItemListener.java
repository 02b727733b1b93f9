/*
 * Acts on the delete and duplicate items of an exercise row's popup menu. Delete shows a
 * confirmation dialog, but only while more than one exercise remains. Duplicate appends a copy,
 * moves it, redraws the list and updates the activity's total time.
 */
package app.workout;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

import app.model.Exercise;

public final class ExerciseMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final ExerciseAdapter adapter;
    public final Exercise exercise;

    public ExerciseMenuItemListener(ExerciseAdapter exerciseAdapter, Exercise exercise) {
        this.adapter = exerciseAdapter;
        this.exercise = exercise;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.delete) {
            ExerciseAdapter exerciseAdapter = this.adapter;
            Exercise exercise = this.exercise;
            // The last exercise cannot be deleted; when only one is left, a toast is shown
            // instead.
            if (exerciseAdapter.exercises.size() > 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(exerciseAdapter.context);
                builder.setMessage("Are you sure to delete this exercise?");
                // The dialog is not cancelable, so only the Yes or No buttons close it.
                builder.setCancelable(false);
                builder.setPositiveButton("Yes", new DeleteExerciseListener(exerciseAdapter, exercise));
                builder.setNegativeButton("No", new CancelClickListener());
                builder.create().show();
                return true;
            }
            Toast.makeText(exerciseAdapter.context, "Minimum one exercise is required", Toast.LENGTH_SHORT).show();
        } else if (itemId == R.id.duplicate) {
            ExerciseAdapter exerciseAdapter = this.adapter;
            // Adds a new Exercise built from this one's fields, so each row keeps its own name and set
            // of times.
            exerciseAdapter.exercises.add(new Exercise(exercise.name, exercise.sets, exercise.workMinutes, exercise.workSeconds, exercise.restMinutes, exercise.restSeconds, exercise.coolDownMinutes, exercise.coolDownSeconds));
            Exercise added = exerciseAdapter.exercises.get(exerciseAdapter.exercises.size() - 1);
            // The last two entries are swapped, so the copy ends up second to last: duplicating A
            // in [A, B, C] gives [A, B, C, A'] and then [A, B, A', C].
            exerciseAdapter.exercises.set(exerciseAdapter.exercises.size() - 1, exerciseAdapter.exercises.get(exerciseAdapter.exercises.size() - 2));
            exerciseAdapter.exercises.set(exerciseAdapter.exercises.size() - 2, added);
            exerciseAdapter.notifyDataSetChanged();
            ((Wt_AddWorkoutActivity) exerciseAdapter.context).updateTotalTime();
        }
        // Every click is reported as handled, including the toast case and any other item id.
        return true;
    }
}
