/*
 * Builds one Room database named Timer on first request and hands the same holder to later
 * callers.
 */
package app.qualenex;

import android.content.Context;

import com.jalririx.intervaltimer.db.Wt_AppDatabase;

import androidx.room.Room;

public final class TimerDatabaseHolder {
    public static TimerDatabaseHolder instance;
    
    public Wt_AppDatabase database;

    public TimerDatabaseHolder(Context context) {
        this.database = Room.databaseBuilder(context, Wt_AppDatabase.class, "Timer").build();
    }

    /**
     * Synchronized, so concurrent first calls build only one database; only the first caller's
     * context is used.
     */
    public static synchronized TimerDatabaseHolder getInstance(Context context) {
        if (instance == null) {
            instance = new TimerDatabaseHolder(context);
        }
        return instance;
    }
}
