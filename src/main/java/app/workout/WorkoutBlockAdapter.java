/*
 * RecyclerView adapter that draws one row per WorkOut in workouts, each with a nested list backed
 * by ExerciseAdapter and with add and menu buttons bound to that workout. addTimer works apart
 * from the rows: it builds AdvancedTimer entries into timers and hands each one, with this
 * adapter, to InsertTimerTask. Both the item count and binding read workouts, so changes to that
 * list must be made on the main thread and followed by a notify call on this adapter.
 */
package app.workout;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalririx.intervaltimer.R;

import java.util.ArrayList;

import app.qualenex.AdvancedTimer;
import app.qualenex.WorkOut;

/**
 * Shows one row per workout, each with a nested exercise list. The constructor keeps the caller's
 * list without copying it, so the listeners' edits change that list.
 */
public final class WorkoutBlockAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Kept apart from workouts: only addTimer fills it, and row binding never reads it.
     */
    public ArrayList<AdvancedTimer> timers = new ArrayList<>();
    public ArrayList<WorkOut> workouts = new ArrayList<>();
    public ArrayList<Integer> selectedIds = new ArrayList<>();

    /**
     * The timer goes into the in-memory list first. The database insert then runs in a background
     * task.
     */
    public final void addTimer
            (int id, int min, int sec, String exerciseName, String workoutName, int type, String title, int set, int totalSet,
             int totalMin, int totalSec) {
        Log.d("timesSet", set + " " + totalSet);
        // uniqueId, color and duplicate are not set here and keep their defaults of 0, 0 and
        // false.
        final AdvancedTimer myTimer = new AdvancedTimer();

        myTimer.id = id;
        myTimer.exerciseName = exerciseName;
        myTimer.workoutName = workoutName;
        myTimer.min = min;
        myTimer.sec = sec;
        myTimer.totalMin = totalMin;
        myTimer.totalSec = totalSec;
        myTimer.type = type;
        myTimer.set = set;
        myTimer.totalSet = totalSet;
        myTimer.title = title;

        timers.add(myTimer);

        // The task receives the very object stored in timers, not a copy of it.
        new InsertTimerTask(this, myTimer).execute();
    }

    public Boolean editable;

    /**
     * workouts is kept by reference and replaces the empty list from the field initializer; a null
     * list would make getItemCount throw.
     */
    public WorkoutBlockAdapter(Context context, ArrayList<WorkOut> workouts, Boolean editable) {
        this.context = context;
        this.workouts = workouts;
        this.editable = editable;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent lets the row's layout params resolve, while attachToRoot false leaves
        // adding the view to RecyclerView.
        View adapterView = inflater.inflate(R.layout.wt_workout_row, parent, false);
        return new ViewHolder(adapterView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        final ViewHolder viewHolder = (ViewHolder) holder;
        // A new nested adapter is built on every bind over the workout's own exercises list.
        // Exercises added to that list appear once the row is bound again.
        final WorkOut workout = workouts.get(position);
        ExerciseAdapter taskAdapter = new ExerciseAdapter(context, workout.exercises);
        viewHolder.taskList.setAdapter(taskAdapter);

        // Listeners are recreated on each bind, so a recycled row acts on the workout now at its
        // position.
        viewHolder.addButton.setOnClickListener(new AddExerciseListener(this, workout));
        viewHolder.moreButton.setOnClickListener(new MenuClickListener(this, workout));
    }


    @Override
    public final int getItemCount() {
        return workouts.size();
    }

    /**
     * An inner class rather than a static one, so it can read the adapter's context when it builds
     * the layout manager.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        public TextView addButton;
        public ImageView moreButton;
        public RecyclerView taskList;

        public ViewHolder(View rowView) {
            super(rowView);
            addButton = rowView.findViewById(R.id.txtAdd);
            moreButton = rowView.findViewById(R.id.imgMoreExercise);
            taskList = rowView.findViewById(R.id.rcTasks);
            // Each nested list needs its own layout manager. One instance cannot serve several
            // RecyclerViews.
            taskList.setLayoutManager(new LinearLayoutManager(context));
        }
    }

}
