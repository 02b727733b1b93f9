/*
 * Serializable, cloneable record of one timed step, passed as an ArrayList under the "timers"
 * intent extra and copied through Object.clone.
 */
package app.qualenex;

import java.io.Serializable;

/**
 * One timed entry of a workout, stored as a row of Wt_AdvancedTimer. Entries of one workout share id.
 */
public class AdvancedTimer implements Serializable, Cloneable {
    public int uniqueId;
    public int id;
    public String workoutName;
    public String exerciseName;
    public String title;
    public int min;
    public int sec;
    public int totalMin;
    public int totalSec;
    public int set;
    public int totalSet;
    public int type;
    public int color;
    public boolean duplicate;

    /** A separate entry with the same values, so that one workout can hold the same step more than once. */
    public AdvancedTimer copy() {
        try {
            // Object.clone copies the fields shallowly; the String fields are shared, which does
            // no harm because strings cannot change.
            return (AdvancedTimer) clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable because the class implements Cloneable; wrapping the exception keeps it
            // out of copy's signature.
            throw new AssertionError(e);
        }
    }
}
