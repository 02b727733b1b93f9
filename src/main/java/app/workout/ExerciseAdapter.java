/*
 * Shows the exercises of the workout being built in a RecyclerView, one editable row per Exercise.
 * Binding copies the exercise's name, sets and three times into the row. It then attaches fresh
 * listeners that hold that exercise, so sheet, menu and name edits write back to the same object
 * in the shared list. Other classes edit that list directly through the public exercises field and
 * then call notifyDataSetChanged. Those listeners cast the adapter's context to the add-workout
 * activity.
 */
package app.workout;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalririx.intervaltimer.R;

import app.model.Exercise;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class ExerciseAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Exercise> exercises;
    /**
     * Used only by setTimeText for times of 60 minutes or more, where an hour part is shown.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH : mm : ss");

    public final class ExerciseViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layoutCool;
        public LinearLayout layoutRest;
        public LinearLayout layoutSets;
        public LinearLayout layoutWork;
        public EditText txtName;
        public TextView txtWork;
        public TextView txtCool;
        public TextView txtRest;
        public TextView txtSets;
        public ImageView imgMoreTask;
        /**
         * Watcher currently attached to txtName; it is kept so the next bind can detach it.
         */
        public ExerciseNameWatcher nameWatcher;

        public ExerciseViewHolder(View view) {
            super(view);
            this.layoutSets = view.findViewById(R.id.layoutSets);
            this.layoutCool = view.findViewById(R.id.layoutCool);
            this.layoutWork = view.findViewById(R.id.layoutWork);
            this.layoutRest = view.findViewById(R.id.layoutRest);
            this.txtName = view.findViewById(R.id.txtName);
            this.txtWork = view.findViewById(R.id.txtWork);
            this.txtCool = view.findViewById(R.id.txtCool);
            this.txtRest = view.findViewById(R.id.txtRest);
            this.txtSets = view.findViewById(R.id.txtSets);
            this.imgMoreTask = view.findViewById(R.id.imgMoreTask);
        }
    }

    public ExerciseAdapter(Context context, ArrayList<Exercise> exercises) {
        this.context = context;
        this.exercises = exercises;
    }

    @Override
    public final int getItemCount() {
        return this.exercises.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ExerciseViewHolder(LayoutInflater.from(this.context).inflate(R.layout.wt_exercise_row, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ExerciseViewHolder exerciseViewHolder = (ExerciseViewHolder) viewHolder;
        Log.d("subSize", "" + this.exercises.size());
        Exercise exercise = this.exercises.get(i);
        Log.d("exName", "" + exercise.name);
        // A recycled row still carries the watcher of the exercise it showed before
        if (exerciseViewHolder.nameWatcher != null) {
            exerciseViewHolder.txtName.removeTextChangedListener(exerciseViewHolder.nameWatcher);
        }
        // The old watcher has to be removed before this setText, or setText would fire it and copy
        // this exercise's name into the exercise the row showed before.
        exerciseViewHolder.txtName.setText(exercise.name);
        exerciseViewHolder.txtName.setSelectAllOnFocus(true);
        exerciseViewHolder.nameWatcher = new ExerciseNameWatcher(exercise, exerciseViewHolder);
        exerciseViewHolder.txtName.addTextChangedListener(exerciseViewHolder.nameWatcher);
        exerciseViewHolder.txtSets.setText("" + exercise.sets);
        setTimeText(exerciseViewHolder.txtRest, exercise.restMinutes, exercise.restSeconds);
        setTimeText(exerciseViewHolder.txtWork, exercise.workMinutes, exercise.workSeconds);
        setTimeText(exerciseViewHolder.txtCool, exercise.coolDownMinutes, exercise.coolDownSeconds);
        // New listeners are built on every bind so that clicks on a recycled row act on the
        // exercise it now shows.
        exerciseViewHolder.layoutSets.setOnClickListener(new SetsClickListener(this, exercise));
        exerciseViewHolder.layoutRest.setOnClickListener(new WorkRestClickListener(this, exercise));
        exerciseViewHolder.layoutWork.setOnClickListener(new ExerciseTimeClickListener(this, exercise));
        exerciseViewHolder.layoutCool.setOnClickListener(new CoolDownClickListener(this, exercise));
        exerciseViewHolder.imgMoreTask.setOnClickListener(new ExerciseMenuClickListener(this, exercise));
    }

    /**
     * Writes minutes and seconds as "MM : SS", zero-padding each value below 10, or through
     * timeFormat as "HH : mm : ss" once minutes exceed 59. For example 7 and 5 give "07 : 05",
     * while 75 and 10 become a Time of 01:15:10 and print "01 : 15 : 10".
     */
    public final void setTimeText(TextView textView, int minutes, int seconds) {
        Time time = new Time(0, minutes, seconds);
        if (minutes > 59) {
            textView.setText(this.timeFormat.format(time));
            return;
        }
        StringBuilder minutesText = new StringBuilder();
        if (minutes < 10) {
            minutesText.append("0");
        }
        minutesText.append(minutes);
        // setText replaces any old text, and the two appends build the rest.
        textView.setText(minutesText.toString());
        textView.append(" : ");
        StringBuilder secondsText = new StringBuilder();
        if (seconds < 10) {
            secondsText.append("0");
        }
        secondsText.append(seconds);
        textView.append(secondsText.toString());
    }
}
