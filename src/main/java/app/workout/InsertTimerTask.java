/*
 * Background job that stores an AdvancedTimer through the simple-timer DAO. The adapter is used
 * only as a source of context for the database holder.
 */
package app.workout;

import android.os.AsyncTask;

import app.qualenex.AdvancedTimer;
import app.qualenex.TimerDatabaseHolder;

public final class InsertTimerTask extends AsyncTask<Void, Void, Void> {
    public final AdvancedTimer timer;
    public final WorkoutBlockAdapter adapter;

    public InsertTimerTask(WorkoutBlockAdapter adapter, AdvancedTimer timer) {
        this.adapter = adapter;
        this.timer = timer;
    }

    /**
     * Runs on the AsyncTask worker thread, and the post-execute step only defers to the
     * superclass, so callers get no completion callback.
     */
    @Override
    public final Void doInBackground(Void... voids) {
        TimerDatabaseHolder.getInstance(adapter.context).database.getSimpleTimerDao().insert(timer);
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
    }
}
