/*
 * Lists the saved workouts in a RecyclerView, one row per workout, where a workout is a list of
 * AdvancedTimer objects. Each row shows the name and total time held by the workout's first timer.
 * It also wires start, delete-options and edit listeners that all receive the same timer list. The
 * workout list starts empty, and callers fill it through the public field.
 */
package app.workout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalririx.intervaltimer.R;
import com.jalririx.intervaltimer.activity.Wt_AddWorkoutActivity;

import app.qualenex.AdvancedTimer;

import java.sql.Time;
import java.util.ArrayList;

public final class WorkoutAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Each inner list is one workout; its first timer carries the workout's name and totals.
     */
    public ArrayList<ArrayList<AdvancedTimer>> workouts = new ArrayList<>();

    public final class WorkoutViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgDelete;
        public ImageView imgEdit;
        public TextView txtStart;
        public TextView txtTotalTime;
        public TextView txtWorkoutName;

        public WorkoutViewHolder(View view) {
            super(view);
            this.txtWorkoutName = view.findViewById(R.id.txtWorkoutName);
            this.txtStart = view.findViewById(R.id.txtStart);
            this.txtTotalTime = view.findViewById(R.id.txtTotalTime);
            this.imgEdit = view.findViewById(R.id.imgEdit);
            this.imgDelete = view.findViewById(R.id.imgDelete);
        }
    }

    public WorkoutAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.workouts.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new WorkoutViewHolder(LayoutInflater.from(this.context).inflate(R.layout.wt_my_workout_row, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WorkoutViewHolder workoutViewHolder = (WorkoutViewHolder) viewHolder;
        ArrayList<AdvancedTimer> workout = this.workouts.get(i);
        // Every workout must hold at least one timer, since get(0) is read for the name and time.
        workoutViewHolder.txtWorkoutName.setText(workout.get(0).workoutName);
        // Total minutes above 59 carry into the hour, so 95 minutes and 20 seconds become a Time
        // of 1 hour 35 minutes 20 seconds before formatting.
        Time time = new Time(0, workout.get(0).totalMin, workout.get(0).totalSec);
        workoutViewHolder.txtTotalTime.setText(Wt_AddWorkoutActivity.timeFormat.format(time));
        workoutViewHolder.txtStart.setOnClickListener(new StartTimerClickListener(this, workout));
        // The delete icon opens an options sheet rather than deleting directly.
        workoutViewHolder.imgDelete.setOnClickListener(new WorkoutOptionsClickListener(this, workout));
        workoutViewHolder.imgEdit.setOnClickListener(new EditWorkoutClickListener(this, workout));
    }
}
