/*
 * Background job that inserts a WorkOut through the workout DAO, using the adapter only to get a
 * context for the database holder.
 */
package app.workout;

import android.os.AsyncTask;

import app.qualenex.TimerDatabaseHolder;
import app.qualenex.WorkOut;

public final class SaveWorkoutTask extends AsyncTask<Void, Void, Void> {
    public final WorkoutBlockAdapter adapter;
    public final WorkOut workout;
    public SaveWorkoutTask(WorkoutBlockAdapter adapter, WorkOut workout) {
        this.adapter = adapter;
        this.workout = workout;
    }

    /**
     * Runs off the UI thread. The post-execute step only defers to the superclass, so nothing
     * signals when the save finishes.
     */
    @Override
    public final Void doInBackground(Void... voids) {
        TimerDatabaseHolder.getInstance(adapter.context).database.getWorkoutDao().insert(workout);
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
    }
}
