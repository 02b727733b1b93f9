package app.workout;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

import java.util.ArrayList;

import app.model.Exercise;
import app.qualenex.WorkOut;

public final class ExerciseMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final WorkoutAdapter2 adapter;
    public final WorkOut workout;

    public ExerciseMenuListener(WorkoutAdapter2 adapter, WorkOut workout) {
        this.adapter = adapter;
        this.workout = workout;
    }

    @Override
    public final void onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.delete) {
            // Deleting is refused while only one row remains, so the list never becomes empty.
            if (adapter.workouts.size() > 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                AlertController.AlertParams params = builder.a;
                params.f = "Are you sure to delete this exercise?";
                params.k = false;
                builder.c("Yes", new ConfirmDeleteListener(adapter, workout));
                builder.b("No", new CancelClickListener2());
                builder.a().show();
            } else {
                Toast.makeText(adapter.context, "Minimum one exercise is required", Toast.LENGTH_SHORT).show();
            }
        } else if (itemId == R.id.duplicate) {
            // The copy gets a new WorkOut whose exercise list holds only this row's first
            // exercise.
            WorkOut newWorkOut = new WorkOut();
            ArrayList<Exercise> exercises = new ArrayList<>();
            // get(0) needs at least one exercise. The fields go into a new Exercise, so later
            // edits to the copy do not reach the original.
            exercises.add(new Exercise(this.workout.exercises.get(0).name, this.workout.exercises.get(0).sets, this.workout.exercises.get(0).reps, this.workout.exercises.get(0).workTime, this.workout.exercises.get(0).prepTime, this.workout.exercises.get(0).restTime, this.workout.exercises.get(0).coolDownTime, this.workout.exercises.get(0).setRestTime));
            newWorkOut.exercises =  exercises;
            // The copy keeps the source's id.
            newWorkOut.id = this.workout.id;

            adapter.workouts.add(newWorkOut);
            // Swap the copy with the row that was last before it was added
            WorkOut last = adapter.workouts.get(adapter.workouts.size() - 1);
            // With rows [A, B] and copy C appended, [A, B, C] becomes [A, C, B]. This needs at
            // least two rows, which holds after the add.
            adapter.workouts.set(adapter.workouts.size() - 1,  adapter.workouts.get(adapter.workouts.size() - 2));
            adapter.workouts.set(adapter.workouts.size() - 2, last);
            adapter.c();
            ((Wt_AddWorkoutActivity)adapter.context).onWorkoutsChanged();
        }

    }
}
