/*
 * Deletes a workout in the background. It removes the timer through the simple timer DAO, then the
 * matching group through the workout DAO. AsyncTask runs doInBackground off the main thread;
 * onPostExecute adds nothing beyond the base call.
 */
package app.listeners;

import android.os.AsyncTask;

import com.jalririx.intervaltimer.activity.Wt_MyWorkoutsActivity;

import app.qualenex.AdvancedTimer;
import app.qualenex.TimerDatabaseHolder;

public final class WorkoutUpdateTask extends AsyncTask<Void, Void, Void> {

    public final AdvancedTimer workout;
    public final Wt_MyWorkoutsActivity activity;

    public WorkoutUpdateTask(Wt_MyWorkoutsActivity activity, AdvancedTimer advancedTimer) {
        this.activity = activity;
        this.workout = advancedTimer;
    }

    public Void doInBackground(Void[] voidArr) {
        // The timer row is removed before its group.
        TimerDatabaseHolder.getInstance(activity).database.getSimpleTimerDao().delete(workout);

        // The group call receives the negated id, e.g. 4 becomes -4.
        TimerDatabaseHolder.getInstance(activity).database.getWorkoutDao().deleteById(-workout.id);


        // There is no result to hand to onPostExecute, so null is returned.
        return null;

    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);


    }
}
