package com.jalririx.intervaltimer.db;

import app.qualenex.AdvancedTimerDao;
import app.qualenex.WorkOutDao;

import w0.a0_2;

/**
 * Declares the two DAO accessors; getSimpleTimerDao returns an AdvancedTimerDao.
 */
public abstract class Wt_AppDatabase extends a0_2 {
    public abstract AdvancedTimerDao getSimpleTimerDao();

    public abstract WorkOutDao getWorkoutDao();

}
