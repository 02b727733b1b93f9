/*
 * Background job that deletes the given WorkOut entity through the workout DAO. The adapter
 * supplies only the context for the database holder.
 */
package app.workout;

import android.os.AsyncTask;

import app.qualenex.TimerDatabaseHolder;
import app.qualenex.WorkOut;

public final class DeleteWorkoutTask extends AsyncTask<Void, Void, Void> {
    public final WorkoutBlockAdapter adapter;
    public final WorkOut workout;

    public DeleteWorkoutTask(WorkoutBlockAdapter adapter, WorkOut workout) {
        this.adapter = adapter;
        this.workout = workout;
    }

    /**
     * Runs off the UI thread. onPostExecute adds nothing beyond the superclass, so no list refresh
     * follows the delete.
     */
    @Override
    public final Void doInBackground(Void... voids) {
        TimerDatabaseHolder.getInstance(adapter.context).database.getWorkoutDao().delete(workout);
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
    }
}
