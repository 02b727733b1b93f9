package app.workout;

import android.text.Editable;
import android.text.TextWatcher;

import app.model.Exercise;

/**
 * Keeps the bound exercise's name in step with the row's text field on every keystroke.
 */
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
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Reads the whole field, not the changed range, so each call replaces the name outright.
        this.exercise.name = this.holder.txtName.getText().toString();
    }
}
