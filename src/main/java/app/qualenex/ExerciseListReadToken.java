package app.qualenex;

import java.util.List;

import app.model.Exercise;

/**
 * Carries the List<Exercise> type for reading.
 */
public final class ExerciseListReadToken extends b7.a_2<List<Exercise>> {
}
