/*
 * Copies a row's name field into its Exercise on every text change, so edits reach the shared list
 * without a save step.
 */
package app.workout;

import android.text.Editable;
import android.text.TextWatcher;

import app.model.Exercise;

public final class ExerciseNameWatcher implements TextWatcher {
    public final Exercise exercise;
    public final ExerciseAdapter.ExerciseViewHolder holder;

    public ExerciseNameWatcher(Exercise exercise, ExerciseAdapter.ExerciseViewHolder holder) {
        this.exercise = exercise;
        this.holder = holder;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Reads the whole field text rather than the changed range passed in.
        this.exercise.name = this.holder.txtName.getText().toString();
    }
}
