/*
 * Filters the my-workouts list as the search text changes. The two change callbacks before and
 * during editing only log the text; afterTextChanged does the work. It keeps each group from the
 * activity's allWorkouts whose workout name contains the query, ignoring case. It then replaces
 * the adapter's list with the matches and redraws it, and it shows the empty view when a non-empty
 * query matches nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.jalririx.intervaltimer.activity.Wt_MyWorkoutsActivity;
import app.qualenex.AdvancedTimer;

import java.util.ArrayList;

public final class MyWorkoutsSearchWatcher implements TextWatcher {
    public final Wt_MyWorkoutsActivity activity;

    public MyWorkoutsSearchWatcher(Wt_MyWorkoutsActivity  activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.i("Type before", "" + s);
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.i("Type ", "" + s);
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Log.i("Type after", "" + s);
        String query = s.toString();
        // Keep the workout groups whose name contains the query, ignoring case
        ArrayList<ArrayList<AdvancedTimer>> items = new ArrayList<>();
        for (ArrayList<AdvancedTimer> group : activity.allWorkouts) {
            // Each group is named by its first timer, so every group must hold at least one entry,
            // or get(0) throws.
            if (group.get(0).workoutName.toLowerCase().contains(query.toLowerCase())) {
                items.add(group);
            }
        }
        // The empty view appears only for a non-empty query with no match; an empty query always
        // hides it.
        if (items.size() == 0 && query != null && query.length() > 0) {
            activity.binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            activity.binding.emptyView.setVisibility(View.GONE);
        }
        // An empty query matches every group, because any string contains the empty string, so the
        // first branch restores the full list whenever allWorkouts has entries.
        if (items.size() > 0) {
            activity.adapter.workouts.clear();
            activity.adapter.workouts.addAll(items);
            activity.adapter.notifyDataSetChanged();
        } else if (query != null && query.isEmpty()) {
            activity.adapter.workouts.clear();
            activity.adapter.workouts.addAll(activity.allWorkouts);
            activity.adapter.notifyDataSetChanged();
        } else {
            activity.adapter.workouts.clear();
            activity.adapter.workouts.addAll(items);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
