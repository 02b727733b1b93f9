/*
 * Captures the generic type List of Exercise for Gson when reading JSON.
 */
package app.qualenex;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import app.model.Exercise;

public final class ExerciseListReadToken extends TypeToken<List<Exercise>> {
}
