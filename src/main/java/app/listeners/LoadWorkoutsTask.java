/*
 * Loads a workout's blocks off the main thread. Then, on the UI thread, it appends them to the
 * activity's list, builds a WorkoutBlockAdapter over that list, attaches it to the workout list
 * view and refreshes the total time.
 */
package app.listeners;

import android.os.AsyncTask;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.qualenex.TimerDatabaseHolder;
import app.workout.WorkoutBlockAdapter;

import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

import java.util.List;

public final class LoadWorkoutsTask extends AsyncTask<Void, Void, List> {

    public final Wt_AddWorkoutActivity activity;
    public final int count;

    public LoadWorkoutsTask(Wt_AddWorkoutActivity activity, int count) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public List doInBackground(Void... voids) {

        // Blocks are stored under the negated count, so count 4 looks up key -4, matching
        // DeleteWorkoutTask's deleteById(-id).
        return TimerDatabaseHolder.getInstance(activity.getApplicationContext()).database.getWorkoutDao().getById(-count);
    }

    @Override
    public void onPostExecute (List workouts) {
        super.onPostExecute(workouts);
        // addAll keeps anything already in activity.workouts, and updateTotalTime runs last so it
        // sees the full list.
        activity.workouts.addAll(workouts);

        Log.d("workoutSize", activity.workouts.size()+" "+count);
        activity.adapter = new WorkoutBlockAdapter(activity, activity.workouts, true);
        activity.binding.workoutList.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.workoutList.setAdapter(activity.adapter);
        activity.updateTotalTime();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

    }
}
