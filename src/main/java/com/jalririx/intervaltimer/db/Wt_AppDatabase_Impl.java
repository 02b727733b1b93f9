package com.jalririx.intervaltimer.db;

import android.content.Context;

import app.qualenex.AdvancedTimerDao;
import app.qualenex.AdvancedTimerDaoImpl;
import qualenex.TimerBinding;
import app.qualenex.WorkOutDao;
import app.qualenex.WorkOutDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import w0.a0_2;
import w0.b0_2;
import w0.k_2;
import w0.r_2;

/**
 * Holds each DAO lazily, creating it on first request and reusing it afterward.
 */
public final class Wt_AppDatabase_Impl extends Wt_AppDatabase {
    public volatile AdvancedTimerDaoImpl simpleTimerDao;

    public volatile WorkOutDaoImpl workoutDao;

    @Override
    public z0.c_2 e(k_2 databaseConfiguration) {
        // The first string literal passed after this callback is the same one written to
        // room_master_table in a(); change both together.
        b0_2 roomOpenHelper = new b0_2(databaseConfiguration, new b0_2.a_2(1) {
            // Drops all three tables, then walks the registered callbacks, only checking that each
            // entry is non-null; a null entry throws.
            @Override
            public void b(z0.b_2 supportSQLiteDatabase) {
                ((a1.a_2) supportSQLiteDatabase).k("DROP TABLE IF EXISTS `Wt_SimpleTimer`");
                ((a1.a_2) supportSQLiteDatabase).k("DROP TABLE IF EXISTS `Wt_AdvancedTimer`");
                ((a1.a_2) supportSQLiteDatabase).k("DROP TABLE IF EXISTS `Wt_WorkOut`");
                List<a0_2.b_2> list = Wt_AppDatabase_Impl.this.f;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(Wt_AppDatabase_Impl.this.f.get(i));
                    }
                }
            }

            // Same non-null walk as b(), without touching the tables.
            @Override
            public void c() {
                List<a0_2.b_2> list = Wt_AppDatabase_Impl.this.f;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(Wt_AppDatabase_Impl.this.f.get(i));
                    }
                }
            }

            // The database is stored in field a before j() runs and before any callback receives
            // it, so every later step sees the recorded handle.
            @Override
            public void d(z0.b_2 supportSQLiteDatabase) {
                Wt_AppDatabase_Impl.this.a = supportSQLiteDatabase;
                Wt_AppDatabase_Impl.this.j(supportSQLiteDatabase);
                List<a0_2.b_2> list = Wt_AppDatabase_Impl.this.f;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Wt_AppDatabase_Impl.this.f.get(i).a(supportSQLiteDatabase);
                    }
                }
            }

            // Creates all three tables plus room_master_table; IF NOT EXISTS leaves existing
            // tables and their rows untouched.
            @Override
            public void a(z0.b_2 supportSQLiteDatabase) {
                ((a1.a_2) supportSQLiteDatabase).k("CREATE TABLE IF NOT EXISTS `Wt_SimpleTimer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `prepMin` INTEGER NOT NULL, `prepSec` INTEGER NOT NULL, `sets` INTEGER NOT NULL, `workMin` INTEGER NOT NULL, `workSec` INTEGER NOT NULL, `restMin` INTEGER NOT NULL, `restSec` INTEGER NOT NULL, `coolMin` INTEGER NOT NULL, `coolSec` INTEGER NOT NULL)");
                ((a1.a_2) supportSQLiteDatabase).k("CREATE TABLE IF NOT EXISTS `Wt_AdvancedTimer` (`unique_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `workoutName` TEXT, `exerciseName` TEXT, `title` TEXT, `min` INTEGER NOT NULL, `sec` INTEGER NOT NULL, `totalMin` INTEGER NOT NULL, `totalSec` INTEGER NOT NULL, `set` INTEGER NOT NULL, `totalSet` INTEGER NOT NULL, `type` INTEGER NOT NULL, `color` INTEGER NOT NULL, `duplicate` INTEGER NOT NULL)");
                ((a1.a_2) supportSQLiteDatabase).k("CREATE TABLE IF NOT EXISTS `Wt_WorkOut` (`unique_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `exercises` TEXT)");
                ((a1.a_2) supportSQLiteDatabase).k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((a1.a_2) supportSQLiteDatabase).k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa345eebd6ce388a077b891861db2381')");
            }

            @Override
            public void f(z0.b_2 supportSQLiteDatabase) {
                y0.c_2.a(supportSQLiteDatabase);
            }

            // Checks each table's actual layout against the expected one, in the order
            // Wt_SimpleTimer, Wt_AdvancedTimer, Wt_WorkOut. The first mismatch returns false with
            // both layouts in the message, and later tables are not checked.
            @Override
            public b0_2.b_2 g(z0.b_2 supportSQLiteDatabase) {
                // Initial capacity equals the column count: 11 here, then 14 and 3 for the next
                // two tables.
                HashMap hashMap = new HashMap(11);
                // Entries must match the CREATE TABLE in a(). NOT NULL columns pass true, nullable
                // TEXT columns pass false, and only the primary key passes 1 in the fourth
                // argument.
                hashMap.put("id", new y0.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                hashMap.put("name", new y0.d_2.a_2("name", "TEXT", false, 0, null, 1));
                hashMap.put("prepMin", new y0.d_2.a_2("prepMin", "INTEGER", true, 0, null, 1));
                hashMap.put("prepSec", new y0.d_2.a_2("prepSec", "INTEGER", true, 0, null, 1));
                hashMap.put("sets", new y0.d_2.a_2("sets", "INTEGER", true, 0, null, 1));
                hashMap.put("workMin", new y0.d_2.a_2("workMin", "INTEGER", true, 0, null, 1));
                hashMap.put("workSec", new y0.d_2.a_2("workSec", "INTEGER", true, 0, null, 1));
                hashMap.put("restMin", new y0.d_2.a_2("restMin", "INTEGER", true, 0, null, 1));
                hashMap.put("restSec", new y0.d_2.a_2("restSec", "INTEGER", true, 0, null, 1));
                hashMap.put("coolMin", new y0.d_2.a_2("coolMin", "INTEGER", true, 0, null, 1));
                hashMap.put("coolSec", new y0.d_2.a_2("coolSec", "INTEGER", true, 0, null, 1));
                y0.d_2 tableInfo = new y0.d_2("Wt_SimpleTimer", hashMap, new HashSet(0), new HashSet(0));
                y0.d_2 found = y0.d_2.a(supportSQLiteDatabase, "Wt_SimpleTimer");
                if (!tableInfo.equals(found)) {
                    return new b0_2.b_2(false, "Wt_SimpleTimer(com.jalririx.intervaltimer.db.Wt_SimpleTimer).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
                }
                HashMap hashMap2 = new HashMap(14);
                hashMap2.put("unique_id", new y0.d_2.a_2("unique_id", "INTEGER", true, 1, null, 1));
                hashMap2.put("id", new y0.d_2.a_2("id", "INTEGER", true, 0, null, 1));
                hashMap2.put("workoutName", new y0.d_2.a_2("workoutName", "TEXT", false, 0, null, 1));
                hashMap2.put("exerciseName", new y0.d_2.a_2("exerciseName", "TEXT", false, 0, null, 1));
                hashMap2.put("title", new y0.d_2.a_2("title", "TEXT", false, 0, null, 1));
                hashMap2.put("min", new y0.d_2.a_2("min", "INTEGER", true, 0, null, 1));
                hashMap2.put("sec", new y0.d_2.a_2("sec", "INTEGER", true, 0, null, 1));
                hashMap2.put("totalMin", new y0.d_2.a_2("totalMin", "INTEGER", true, 0, null, 1));
                hashMap2.put("totalSec", new y0.d_2.a_2("totalSec", "INTEGER", true, 0, null, 1));
                hashMap2.put("set", new y0.d_2.a_2("set", "INTEGER", true, 0, null, 1));
                hashMap2.put("totalSet", new y0.d_2.a_2("totalSet", "INTEGER", true, 0, null, 1));
                hashMap2.put("type", new y0.d_2.a_2("type", "INTEGER", true, 0, null, 1));
                hashMap2.put("color", new y0.d_2.a_2("color", "INTEGER", true, 0, null, 1));
                hashMap2.put("duplicate", new y0.d_2.a_2("duplicate", "INTEGER", true, 0, null, 1));
                y0.d_2 tableInfo2 = new y0.d_2("Wt_AdvancedTimer", hashMap2, new HashSet(0), new HashSet(0));
                y0.d_2 found2 = y0.d_2.a(supportSQLiteDatabase, "Wt_AdvancedTimer");
                if (!tableInfo2.equals(found2)) {
                    return new b0_2.b_2(false, "Wt_AdvancedTimer(com.jalririx.intervaltimer.db.Wt_AdvancedTimer).\n Expected:\n" + tableInfo2 + "\n Found:\n" + found2);
                }
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("unique_id", new y0.d_2.a_2("unique_id", "INTEGER", true, 1, null, 1));
                hashMap3.put("id", new y0.d_2.a_2("id", "INTEGER", true, 0, null, 1));
                hashMap3.put("exercises", new y0.d_2.a_2("exercises", "TEXT", false, 0, null, 1));
                y0.d_2 tableInfo3 = new y0.d_2("Wt_WorkOut", hashMap3, new HashSet(0), new HashSet(0));
                y0.d_2 found3 = y0.d_2.a(supportSQLiteDatabase, "Wt_WorkOut");
                if (!tableInfo3.equals(found3)) {
                    return new b0_2.b_2(false, "Wt_WorkOut(com.jalririx.intervaltimer.db.Wt_WorkOut).\n Expected:\n" + tableInfo3 + "\n Found:\n" + found3);
                }
                // Reached only when all three tables match.
                return new b0_2.b_2(true, null);
            }

            @Override
            public void e() {
            }
        }, "aa345eebd6ce388a077b891861db2381", "b3913b6bff022bc73c93dbc0e857b849");
        // A null context throws IllegalArgumentException; name is passed on without a check.
        Context context = databaseConfiguration.b;
        String name = databaseConfiguration.c;
        if (context != null) {
            return databaseConfiguration.a.a(new z0.c_2.b_2(context, name, roomOpenHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * Lists TimerBinding and the two DAO types, each with an empty list.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> f() {
        HashMap hashMap = new HashMap();
        hashMap.put(TimerBinding.class, Collections.emptyList());
        hashMap.put(AdvancedTimerDao.class, Collections.emptyList());
        hashMap.put(WorkOutDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Names the same three tables created in a(); no other tables are listed.
     */
    @Override
    public r_2 d() {
        return new r_2(this, new HashMap(0), new HashMap(0), "Wt_SimpleTimer", "Wt_AdvancedTimer", "Wt_WorkOut");
    }

    @Override
    public AdvancedTimerDao getSimpleTimerDao() {
        AdvancedTimerDaoImpl tesSimpDao;
        // The fast path reads the volatile field without locking once the DAO exists.
        if (this.simpleTimerDao != null) {
            return this.simpleTimerDao;
        }
        // Re-checked under the lock so two threads arriving together still create only one
        // instance; volatile makes the finished object visible to the unlocked read above.
        synchronized (this) {
            if (this.simpleTimerDao == null) {
                this.simpleTimerDao = new AdvancedTimerDaoImpl(this);
            }
            tesSimpDao = this.simpleTimerDao;
        }
        return tesSimpDao;
    }

    @Override
    public WorkOutDao getWorkoutDao() {
        WorkOutDaoImpl testWoDao;
        // Same double-checked creation as getSimpleTimerDao, guarding workoutDao.
        if (this.workoutDao != null) {
            return this.workoutDao;
        }
        synchronized (this) {
            if (this.workoutDao == null) {
                this.workoutDao = new WorkOutDaoImpl(this);
            }
            testWoDao = this.workoutDao;
        }
        return testWoDao;
    }
}
