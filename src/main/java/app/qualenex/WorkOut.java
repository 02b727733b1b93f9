/*
 * Workout record: an id, a unique key, and its exercises, which WorkOutDaoImpl stores as JSON.
 */
package app.qualenex;

import java.io.Serializable;
import java.util.ArrayList;

import app.model.Exercise;

public final class WorkOut implements Serializable {
    public int id;
    public ArrayList<Exercise> exercises = new ArrayList<>();
    public int uniqueId;
}
