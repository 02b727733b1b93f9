/*
 * Implements AdvancedTimerDao over a RoomDatabase for table Wt_AdvancedTimer, pairing each
 * operation with a prepared-statement helper: the insertion adapter, the deletion adapter keyed by
 * unique_id, and the shared delete-by-id statement. Each method first asserts it is off the main
 * thread. Writes run inside a transaction that commits only if no exception escapes. getById maps
 * each matching row back into a new AdvancedTimer.
 */
package app.qualenex;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AdvancedTimerDaoImpl implements AdvancedTimerDao {
    public final RoomDatabase database;
    public final AdvancedTimerDeleteByIdQuery deleteByIdQuery;
    public final AdvancedTimerDeletionAdapter deletionAdapter;
    public final AdvancedTimerInsertionAdapter insertionAdapter;

    public AdvancedTimerDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new AdvancedTimerInsertionAdapter(database);
        this.deletionAdapter = new AdvancedTimerDeletionAdapter(database);
        this.deleteByIdQuery = new AdvancedTimerDeleteByIdQuery(database);
    }

    /**
     * Removes every row whose id column equals id, which may be several timers, unlike delete,
     * which matches one unique_id.
     */
    @Override
    public final void deleteById(int id) {
        // The shared statement is acquired before the transaction and bound to the id placeholder;
        // releasing it in finally returns it for reuse even when the delete throws.
        this.database.assertNotMainThread();
        SupportSQLiteStatement statement = this.deleteByIdQuery.acquire();
        statement.bindLong(1, id);
        this.database.beginTransaction();
        // setTransactionSuccessful() is reached only when executeUpdateDelete() does not throw.
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdQuery.release(statement);
        }
    }

    @Override
    public final List<AdvancedTimer> getById(int id) {
        // Room's pooled query takes one bind argument; release() in the finally block hands it
        // back to the pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Wt_AdvancedTimer WHERE id = ?", 1);
        query.bindLong(1, id);
        this.database.assertNotMainThread();
        Cursor cursor = this.database.query(query);
        try {
            // Column indexes are looked up by name once, before the loop; a missing column throws
            // instead of returning an index.
            int uniqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unique_id");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int workoutNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "workoutName");
            int exerciseNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exerciseName");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int minIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min");
            int secIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sec");
            int totalMinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalMin");
            int totalSecIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalSec");
            int setIndex = CursorUtil.getColumnIndexOrThrow(cursor, "set");
            int totalSetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalSet");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int duplicateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duplicate");
            // The list is sized to the row count; with no match the loop never runs and an empty
            // list is returned, never null.
            List<AdvancedTimer> timers = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AdvancedTimer advancedTimer = new AdvancedTimer();
                advancedTimer.uniqueId = cursor.getInt(uniqueIdIndex);
                advancedTimer.id = cursor.getInt(idIndex);
                // Text columns are null-checked, so a stored NULL becomes a null field rather than
                // a string.
                advancedTimer.workoutName = cursor.isNull(workoutNameIndex) ? null : cursor.getString(workoutNameIndex);
                advancedTimer.exerciseName = cursor.isNull(exerciseNameIndex) ? null : cursor.getString(exerciseNameIndex);
                advancedTimer.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                advancedTimer.min = cursor.getInt(minIndex);
                advancedTimer.sec = cursor.getInt(secIndex);
                advancedTimer.totalMin = cursor.getInt(totalMinIndex);
                advancedTimer.totalSec = cursor.getInt(totalSecIndex);
                advancedTimer.set = cursor.getInt(setIndex);
                advancedTimer.totalSet = cursor.getInt(totalSetIndex);
                advancedTimer.type = cursor.getInt(typeIndex);
                advancedTimer.color = cursor.getInt(colorIndex);
                // duplicate is stored as an integer; any nonzero value reads back as true,
                // matching the 1 or 0 the insertion adapter writes.
                advancedTimer.duplicate = cursor.getInt(duplicateIndex) != 0;
                timers.add(advancedTimer);
            }
            return timers;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Deletes the row whose unique_id matches advancedTimer.uniqueId; the timer's other fields
     * play no part.
     */
    @Override
    public final void delete(AdvancedTimer advancedTimer) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            SupportSQLiteStatement statement = this.deletionAdapter.acquire();
            // The inner finally releases the adapter statement even if the delete throws, while
            // the outer finally still ends the transaction, which then rolls back.
            try {
                this.deletionAdapter.bind(statement, advancedTimer);
                statement.executeUpdateDelete();
            } finally {
                this.deletionAdapter.release(statement);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insert(AdvancedTimer advancedTimer) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The adapter runs INSERT OR ABORT, so a constraint conflict throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back.
            this.insertionAdapter.insert(advancedTimer);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
