// Stand-in for the analytics measurement SDK (not available here): its log.
package app.measurement;

import android.util.Log;

public final class MeasurementLog {
    /** A level of the log. */
    public static final class Level {
        public final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Measurement", message);
        }

        public void logWithCause(String message, Throwable cause) {
            Log.println(priority, "Measurement", message + ": " + cause);
        }
    }

    public final Level error = new Level(Log.ERROR);
}
