/*
 * Implements the Room database over three tables at schema version 1. createOpenHelper() builds a
 * delegate that creates, drops, validates and opens those tables, and hands it to the configured
 * SQLite open helper factory. createAllTables() writes the schema plus the identity hash row, and
 * onValidateSchema() compares each live table with the expected column set. The same three table
 * names feed change tracking and clearAllTables(). Each DAO is created lazily, once, under the
 * instance lock and then shared by every caller.
 */
package com.jalririx.intervaltimer.db;

import android.content.Context;

import app.qualenex.AdvancedTimerDao;
import app.qualenex.AdvancedTimerDaoImpl;
import app.qualenex.WorkOutDao;
import app.qualenex.WorkOutDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import databinding.TimerBinding;

public final class Wt_AppDatabase_Impl extends Wt_AppDatabase {
    /**
     * Volatile, so the unlocked null check in getSimpleTimerDao() sees an instance fully published
     * by another thread.
     */
    public volatile AdvancedTimerDaoImpl simpleTimerDao;

    /**
     * Same double-checked cache, used by getWorkoutDao().
     */
    public volatile WorkOutDaoImpl workoutDao;

    /**
     * Builds the RoomOpenHelper with version 1 and two hash strings, then wraps it in a platform
     * helper. The delegate is built before the context check, so a null context still ends in
     * IllegalArgumentException with no helper returned.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The first string literal passed after this callback is the same one written to
        // room_master_table in createAllTables(); change both together.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            // Drops only the three entity tables and leaves room_master_table in place. The loop
            // only checks that each registered callback is non-null, throwing NullPointerException
            // on a null entry; no callback method is invoked.
            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Wt_SimpleTimer`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Wt_AdvancedTimer`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Wt_WorkOut`");
                List<RoomDatabase.Callback> list = Wt_AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(Wt_AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // Same non-null walk as dropAllTables(), without touching the tables.
            @Override
            protected void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                List<RoomDatabase.Callback> list = Wt_AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(Wt_AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // The database is stored in mDatabase before internalInitInvalidationTracker() runs and before any callback receives
            // it, so every later step sees the recorded handle.
            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                Wt_AppDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                Wt_AppDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List<RoomDatabase.Callback> list = Wt_AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks run in list order, and each receives the same open database.
                        Wt_AppDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            // Each CREATE uses IF NOT EXISTS, so a rerun on an existing schema keeps tables and
            // rows. INSERT OR REPLACE keeps room_master_table at a single row, key 42, holding the
            // identity hash.
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Wt_SimpleTimer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `prepMin` INTEGER NOT NULL, `prepSec` INTEGER NOT NULL, `sets` INTEGER NOT NULL, `workMin` INTEGER NOT NULL, `workSec` INTEGER NOT NULL, `restMin` INTEGER NOT NULL, `restSec` INTEGER NOT NULL, `coolMin` INTEGER NOT NULL, `coolSec` INTEGER NOT NULL)");
                // Every identifier is backtick-quoted, which lets the column named set, an SQL
                // keyword, be used as is.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Wt_AdvancedTimer` (`unique_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `workoutName` TEXT, `exerciseName` TEXT, `title` TEXT, `min` INTEGER NOT NULL, `sec` INTEGER NOT NULL, `totalMin` INTEGER NOT NULL, `totalSec` INTEGER NOT NULL, `set` INTEGER NOT NULL, `totalSet` INTEGER NOT NULL, `type` INTEGER NOT NULL, `color` INTEGER NOT NULL, `duplicate` INTEGER NOT NULL)");
                // exercises is a single nullable TEXT column, so a workout's exercises live in one
                // field of one row.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Wt_WorkOut` (`unique_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `exercises` TEXT)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa345eebd6ce388a077b891861db2381')");
            }

            // Runs before migrations. It removes Room's FTS content sync triggers; none of the
            // three tables here is declared as FTS.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            // Checks Wt_SimpleTimer, then Wt_AdvancedTimer, then Wt_WorkOut, and returns at the
            // first mismatch, so the message names only that table with its expected and found
            // descriptions. A full match returns true with a null message.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Capacity 11 matches the eleven columns put below.
                HashMap hashMap = new HashMap(11);
                // Entries must match the CREATE TABLE in createAllTables(). NOT NULL columns pass true, nullable
                // TEXT columns pass false, and only the primary key passes 1 in the fourth
                // argument.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap.put("prepMin", new TableInfo.Column("prepMin", "INTEGER", true, 0, null, 1));
                hashMap.put("prepSec", new TableInfo.Column("prepSec", "INTEGER", true, 0, null, 1));
                hashMap.put("sets", new TableInfo.Column("sets", "INTEGER", true, 0, null, 1));
                hashMap.put("workMin", new TableInfo.Column("workMin", "INTEGER", true, 0, null, 1));
                hashMap.put("workSec", new TableInfo.Column("workSec", "INTEGER", true, 0, null, 1));
                hashMap.put("restMin", new TableInfo.Column("restMin", "INTEGER", true, 0, null, 1));
                hashMap.put("restSec", new TableInfo.Column("restSec", "INTEGER", true, 0, null, 1));
                hashMap.put("coolMin", new TableInfo.Column("coolMin", "INTEGER", true, 0, null, 1));
                hashMap.put("coolSec", new TableInfo.Column("coolSec", "INTEGER", true, 0, null, 1));
                // The expected table lists no foreign keys and no indices, both as empty sets.
                TableInfo tableInfo = new TableInfo("Wt_SimpleTimer", hashMap, new HashSet(0), new HashSet(0));
                // TableInfo.read loads the live table's structure from the open database, so the
                // comparison reflects what is actually on disk.
                TableInfo found = TableInfo.read(supportSQLiteDatabase, "Wt_SimpleTimer");
                // An absent table reads back with no columns, which also fails this comparison.
                if (!tableInfo.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "Wt_SimpleTimer(com.jalririx.intervaltimer.db.Wt_SimpleTimer).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
                }
                // Capacity 14 matches the fourteen columns put below.
                HashMap hashMap2 = new HashMap(14);
                // Here unique_id is the key and id is an ordinary NOT NULL integer, as in the
                // CREATE statement for this table.
                hashMap2.put("unique_id", new TableInfo.Column("unique_id", "INTEGER", true, 1, null, 1));
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                hashMap2.put("workoutName", new TableInfo.Column("workoutName", "TEXT", false, 0, null, 1));
                hashMap2.put("exerciseName", new TableInfo.Column("exerciseName", "TEXT", false, 0, null, 1));
                hashMap2.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap2.put("min", new TableInfo.Column("min", "INTEGER", true, 0, null, 1));
                hashMap2.put("sec", new TableInfo.Column("sec", "INTEGER", true, 0, null, 1));
                hashMap2.put("totalMin", new TableInfo.Column("totalMin", "INTEGER", true, 0, null, 1));
                hashMap2.put("totalSec", new TableInfo.Column("totalSec", "INTEGER", true, 0, null, 1));
                hashMap2.put("set", new TableInfo.Column("set", "INTEGER", true, 0, null, 1));
                hashMap2.put("totalSet", new TableInfo.Column("totalSet", "INTEGER", true, 0, null, 1));
                hashMap2.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                hashMap2.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
                hashMap2.put("duplicate", new TableInfo.Column("duplicate", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("Wt_AdvancedTimer", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo found2 = TableInfo.read(supportSQLiteDatabase, "Wt_AdvancedTimer");
                if (!tableInfo2.equals(found2)) {
                    return new RoomOpenHelper.ValidationResult(false, "Wt_AdvancedTimer(com.jalririx.intervaltimer.db.Wt_AdvancedTimer).\n Expected:\n" + tableInfo2 + "\n Found:\n" + found2);
                }
                // Three columns, with the same key layout as Wt_AdvancedTimer: unique_id is the
                // key and id is an ordinary integer.
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("unique_id", new TableInfo.Column("unique_id", "INTEGER", true, 1, null, 1));
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                hashMap3.put("exercises", new TableInfo.Column("exercises", "TEXT", false, 0, null, 1));
                TableInfo tableInfo3 = new TableInfo("Wt_WorkOut", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo found3 = TableInfo.read(supportSQLiteDatabase, "Wt_WorkOut");
                if (!tableInfo3.equals(found3)) {
                    return new RoomOpenHelper.ValidationResult(false, "Wt_WorkOut(com.jalririx.intervaltimer.db.Wt_WorkOut).\n Expected:\n" + tableInfo3 + "\n Found:\n" + found3);
                }
                // Reached only after all three tables have matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Nothing is done after a migration finishes.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }
        }, "aa345eebd6ce388a077b891861db2381", "b3913b6bff022bc73c93dbc0e857b849");
        Context context = databaseConfiguration.context;
        String name = databaseConfiguration.name;
        // Without a context no platform helper can be configured, so the method throws instead of
        // returning.
        if (context != null) {
            // The platform helper gets the database name and the RoomOpenHelper as its callback,
            // so create, upgrade and open events reach the delegate above.
            return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(roomOpenHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * Maps each listed class to an empty list, declaring that none of them needs a type converter.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(TimerBinding.class, Collections.emptyList());
        hashMap.put(AdvancedTimerDao.class, Collections.emptyList());
        hashMap.put(WorkOutDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Names the same three tables created in createAllTables(); no other tables are listed.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views are tracked.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Wt_SimpleTimer", "Wt_AdvancedTimer", "Wt_WorkOut");
    }

    /**
     * Empties the three tables in one transaction.
     */
    @Override
    public void clearAllTables() {
        // Fails when called on the main thread unless the database allows main-thread queries.
        super.assertNotMainThread();
        // The writable database is fetched before the transaction begins so all three DELETEs run
        // on the same handle.
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `Wt_SimpleTimer`");
            db.execSQL("DELETE FROM `Wt_AdvancedTimer`");
            db.execSQL("DELETE FROM `Wt_WorkOut`");
            // The transaction is marked successful only after all three DELETEs succeed.
            super.setTransactionSuccessful();
        } finally {
            // In finally, endTransaction commits only if setTransactionSuccessful was reached, so
            // a failed DELETE rolls back all three tables.
            super.endTransaction();
        }
    }

    /**
     * Double-checked locking: the unlocked read returns the cached DAO cheaply, and the locked
     * re-check stops two threads from each building one, so every caller gets the same
     * AdvancedTimerDaoImpl.
     */
    @Override
    public AdvancedTimerDao getSimpleTimerDao() {
        if (this.simpleTimerDao != null) {
            return this.simpleTimerDao;
        }
        synchronized (this) {
            if (this.simpleTimerDao == null) {
                this.simpleTimerDao = new AdvancedTimerDaoImpl(this);
            }
            return this.simpleTimerDao;
        }
    }

    /**
     * Same double-checked pattern as getSimpleTimerDao(), sharing the instance lock, so at most
     * one WorkOutDaoImpl is ever created.
     */
    @Override
    public WorkOutDao getWorkoutDao() {
        if (this.workoutDao != null) {
            return this.workoutDao;
        }
        synchronized (this) {
            if (this.workoutDao == null) {
                this.workoutDao = new WorkOutDaoImpl(this);
            }
            return this.workoutDao;
        }
    }
}
