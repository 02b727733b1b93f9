package app.listeners;

import android.os.AsyncTask;
import android.view.View;

import com.jalririx.intervaltimer.activity.Wt_MyWorkoutsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.qualenex.AdvancedTimer;
import app.qualenex.TimerDatabaseHolder;
import app.workout.WorkoutAdapter;

/**
 * Loads the timers of one group. The task for the last id publishes all collected groups.
 */
public final class MyWorkoutsLoadTask extends AsyncTask<Void, Void, List<AdvancedTimer>> {


    public final int id;
    public final Wt_MyWorkoutsActivity activity;

    public MyWorkoutsLoadTask(Wt_MyWorkoutsActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    public List<AdvancedTimer> doInBackground(Void[] voidArr) {

        // id is passed straight to getById as the workout id to load.
        return TimerDatabaseHolder.getInstance(activity.getApplicationContext()).database.getSimpleTimerDao().getById(id);

    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    public void onPostExecute(List<AdvancedTimer> advancedTimers) {
        super.onPostExecute(advancedTimers);

        // Empty groups are never added, so they never show.
        if (advancedTimers.size() > 0) {
            // The cast requires getById to return an ArrayList.
            activity.allWorkouts.add((ArrayList<AdvancedTimer>) advancedTimers);
        }
        // the last group has been loaded: show everything at once
        if (id == activity.groupCount - 1) {
            // Reversed in place, e.g. groups 0,1,2 display as 2,1,0. Groups added after this
            // publish are not shown.
            Collections.reverse(activity.allWorkouts);
            WorkoutAdapter workoutAdapter = activity.adapter;
            // With no adapter the list is still reversed and the visibility still updated.
            if (workoutAdapter != null) {
                workoutAdapter.workouts.clear();
                workoutAdapter.workouts.addAll(activity.allWorkouts);
                workoutAdapter.notifyDataSetChanged();
            }
            if (activity.allWorkouts.size() > 0) {
                activity.binding.searchInput.setVisibility(View.VISIBLE);
                activity.binding.emptyView.setVisibility(View.GONE);
            } else {
                activity.binding.searchInput.setVisibility(View.GONE);
                activity.binding.emptyView.setVisibility(View.VISIBLE);
            }
        }

    }
}
