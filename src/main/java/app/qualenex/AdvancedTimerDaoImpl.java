package app.qualenex;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import w0.a0_2;
import w0.c0_2;

/**
 * Data access for Wt_AdvancedTimer. Rows are selected and bulk-deleted by id, but
 * delete(AdvancedTimer) matches on unique_id.
 */
public final class AdvancedTimerDaoImpl implements AdvancedTimerDao {
    public final a0_2 database;
    public final AdvancedTimerDeleteByIdQuery deleteByIdQuery;
    public final AdvancedTimerDeletionAdapter deletionAdapter;
    public final AdvancedTimerInsertionAdapter insertionAdapter;

    public AdvancedTimerDaoImpl(a0_2 database) {
        this.database = database;
        this.insertionAdapter = new AdvancedTimerInsertionAdapter(database);
        this.deletionAdapter = new AdvancedTimerDeletionAdapter(database);
        new AtomicBoolean(false);
        this.deleteByIdQuery = new AdvancedTimerDeleteByIdQuery(database);
    }

    @Override
    public final void deleteById(int id) {
        this.database.b();
        z0.f_2 statement = this.deleteByIdQuery.a();
        statement.B(1, (long) id);
        this.database.c();
        // database.m() is reached only when statement.m() does not throw.
        try {
            statement.m();
            this.database.m();
        } finally {
            this.database.i();
            this.deleteByIdQuery.d(statement);
        }
    }

    @Override
    public final List<AdvancedTimer> getById(int id) {
        c0_2 query = c0_2.a("SELECT * FROM Wt_AdvancedTimer WHERE id = ?", 1);
        query.B(1, (long) id);
        this.database.b();
        Cursor cursor = this.database.l(query);
        try {
            // Columns are looked up by name, so the order of columns in the table does not matter
            // here.
            int uniqueIdIndex = y0.b_2.a(cursor, "unique_id");
            int idIndex = y0.b_2.a(cursor, "id");
            int workoutNameIndex = y0.b_2.a(cursor, "workoutName");
            int exerciseNameIndex = y0.b_2.a(cursor, "exerciseName");
            int titleIndex = y0.b_2.a(cursor, "title");
            int minIndex = y0.b_2.a(cursor, "min");
            int secIndex = y0.b_2.a(cursor, "sec");
            int totalMinIndex = y0.b_2.a(cursor, "totalMin");
            int totalSecIndex = y0.b_2.a(cursor, "totalSec");
            int setIndex = y0.b_2.a(cursor, "set");
            int totalSetIndex = y0.b_2.a(cursor, "totalSet");
            int typeIndex = y0.b_2.a(cursor, "type");
            int colorIndex = y0.b_2.a(cursor, "color");
            int duplicateIndex = y0.b_2.a(cursor, "duplicate");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                AdvancedTimer advancedTimer = new AdvancedTimer();
                advancedTimer.uniqueId = cursor.getInt(uniqueIdIndex);
                advancedTimer.id = cursor.getInt(idIndex);
                // Text columns may be NULL and are read back as null rather than as a string.
                String str = null;
                advancedTimer.workoutName = cursor.isNull(workoutNameIndex) ? null : cursor.getString(workoutNameIndex);
                advancedTimer.exerciseName = cursor.isNull(exerciseNameIndex) ? null : cursor.getString(exerciseNameIndex);
                if (!cursor.isNull(titleIndex)) {
                    str = cursor.getString(titleIndex);
                }
                advancedTimer.title = str;
                advancedTimer.min = cursor.getInt(minIndex);
                advancedTimer.sec = cursor.getInt(secIndex);
                advancedTimer.totalMin = cursor.getInt(totalMinIndex);
                advancedTimer.totalSec = cursor.getInt(totalSecIndex);
                advancedTimer.set = cursor.getInt(setIndex);
                advancedTimer.totalSet = cursor.getInt(totalSetIndex);
                advancedTimer.type = cursor.getInt(typeIndex);
                advancedTimer.color = cursor.getInt(colorIndex);
                // duplicate is stored as an integer. Any nonzero value reads as true.
                advancedTimer.duplicate = cursor.getInt(duplicateIndex) != 0;
                arrayList.add(advancedTimer);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.w();
        }
    }

    @Override
    public final void delete(AdvancedTimer advancedTimer) {
        this.database.b();
        this.database.c();
        try {
            AdvancedTimerDeletionAdapter advancedTimerDeletionAdapter = this.deletionAdapter;
            z0.f_2 statement = advancedTimerDeletionAdapter.a();
            try {
                advancedTimerDeletionAdapter.e(statement, advancedTimer);
                statement.m();
            } finally {
                // The statement is handed back whether or not the delete throws.
                advancedTimerDeletionAdapter.d(statement);
            }
            this.database.m();
        } finally {
            this.database.i();
        }
    }

    @Override
    public final void insert(AdvancedTimer advancedTimer) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.f(advancedTimer);
            this.database.m();
        } finally {
            this.database.i();
        }
    }
}
