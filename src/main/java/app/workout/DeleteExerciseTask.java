/*
 * Background job that deletes one stored record by id through the simple-timer DAO. The adapter is
 * used only to get a context for the database holder.
 */
package app.workout;

import android.os.AsyncTask;

import app.qualenex.TimerDatabaseHolder;

public final class DeleteExerciseTask extends AsyncTask<Void, Void, Void> {
    public final WorkoutBlockAdapter adapter;
    public final int workoutId;
    public DeleteExerciseTask(WorkoutBlockAdapter adapter, int workoutId) {
        this.adapter = adapter;
        this.workoutId = workoutId;
    }

    /**
     * Runs on the AsyncTask worker thread so the database call stays off the UI thread. Nothing is
     * reported back to the caller.
     */
    @Override
    public final Void doInBackground(Void... voids) {
        TimerDatabaseHolder.getInstance(adapter.context).database.getSimpleTimerDao().deleteById(workoutId);
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
    }
}
