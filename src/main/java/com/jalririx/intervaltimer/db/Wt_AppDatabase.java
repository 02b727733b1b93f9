/*
 * Declares the Room database's two DAO accessors; Wt_AppDatabase_Impl supplies their bodies.
 */
package com.jalririx.intervaltimer.db;

import app.qualenex.AdvancedTimerDao;
import app.qualenex.WorkOutDao;

import androidx.room.RoomDatabase;

public abstract class Wt_AppDatabase extends RoomDatabase {
    public abstract AdvancedTimerDao getSimpleTimerDao();

    public abstract WorkOutDao getWorkoutDao();

}
