package app.qualenex;

import java.util.List;

import app.model.Exercise;

/**
 * Carries the List<Exercise> type for writing.
 */
public final class ExerciseListWriteToken extends b7.a_2<List<Exercise>> {
}
