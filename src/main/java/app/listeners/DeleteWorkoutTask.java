/*
 * Background task that removes one workout from storage: the timer row through the simple timer
 * DAO and its blocks through the workout DAO.
 */
package app.listeners;

import android.os.AsyncTask;

import app.qualenex.AdvancedTimer;
import app.qualenex.TimerDatabaseHolder;

import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

public final class DeleteWorkoutTask extends AsyncTask<Void, Void, Void> {

    public final Wt_AddWorkoutActivity activity;
    public final AdvancedTimer workout;

    public DeleteWorkoutTask(Wt_AddWorkoutActivity activity, AdvancedTimer workout) {
        this.activity = activity;
        this.workout = workout;
    }

    @Override
    public Void doInBackground(Void... voids) {
        TimerDatabaseHolder.getInstance(activity).database.getSimpleTimerDao().delete(workout);
        // Workout rows are keyed by the negated timer id, the same key LoadWorkoutsTask reads with
        // getById(-count); id 7 deletes key -7.
        TimerDatabaseHolder.getInstance(activity).database.getWorkoutDao().deleteById(-workout.id);
        return null;
    }

    @Override
    public void onPostExecute (Void aVoid) {
        super.onPostExecute(aVoid);
    }
}
