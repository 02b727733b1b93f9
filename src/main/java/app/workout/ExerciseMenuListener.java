/*
 * Acts on the item picked from a row's popup menu. Delete asks for confirmation through a dialog
 * whose Yes button hands off to ConfirmDeleteListener, and refuses when only one row is left.
 * Duplicate builds a new WorkOut from the row and places it in the adapter's list. Both paths end
 * with a list redraw and an activity total-time update, either here or in the confirm listener.
 */
package app.workout;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

import java.util.ArrayList;

import app.model.Exercise;
import app.qualenex.WorkOut;

public final class ExerciseMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final WorkoutBlockAdapter adapter;
    public final WorkOut workout;

    public ExerciseMenuListener(WorkoutBlockAdapter adapter, WorkOut workout) {
        this.adapter = adapter;
        this.workout = workout;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        // Returning true below marks the click as handled for any item id, including ones matching
        // neither branch.
        if (itemId == R.id.delete) {
            // Keeps at least one row: with a single row the user only sees a toast and the dialog
            // never opens. The dialog is not cancelable, so it closes only through Yes or No.
            if (adapter.workouts.size() > 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                builder.setMessage("Are you sure to delete this exercise?");
                builder.setCancelable(false);
                builder.setPositiveButton("Yes", new ConfirmDeleteListener(adapter, workout));
                builder.setNegativeButton("No", new CancelDeleteListener());
                builder.create().show();
            } else {
                Toast.makeText(adapter.context, "Minimum one exercise is required", Toast.LENGTH_SHORT).show();
            }
        } else if (itemId == R.id.duplicate) {
            // The copy takes only the first exercise of the source row, field by field, plus the
            // same id. Any later exercises are not carried over.
            WorkOut newWorkOut = new WorkOut();
            ArrayList<Exercise> exercises = new ArrayList<>();
            exercises.add(new Exercise(this.workout.exercises.get(0).name, this.workout.exercises.get(0).sets, this.workout.exercises.get(0).workMinutes, this.workout.exercises.get(0).workSeconds, this.workout.exercises.get(0).restMinutes, this.workout.exercises.get(0).restSeconds, this.workout.exercises.get(0).coolDownMinutes, this.workout.exercises.get(0).coolDownSeconds));
            newWorkOut.exercises =  exercises;
            newWorkOut.id = this.workout.id;

            adapter.workouts.add(newWorkOut);
            // Swap the copy with the row that was last before it was added
            WorkOut last = adapter.workouts.get(adapter.workouts.size() - 1);
            // The copy always ends up second from last, whichever row was tapped. For example,
            // [A,B,C] plus copy D gives [A,B,C,D], and the swap turns it into [A,B,D,C].
            adapter.workouts.set(adapter.workouts.size() - 1,  adapter.workouts.get(adapter.workouts.size() - 2));
            adapter.workouts.set(adapter.workouts.size() - 2, last);
            adapter.notifyDataSetChanged();
            ((Wt_AddWorkoutActivity)adapter.context).updateTotalTime();
        }
        return true;
    }
}
