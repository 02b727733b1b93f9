/*
 * Captures the generic type List of Exercise for Gson when writing JSON.
 */
package app.qualenex;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import app.model.Exercise;

public final class ExerciseListWriteToken extends TypeToken<List<Exercise>> {
}
