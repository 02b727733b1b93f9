/*
 * Implements WorkOutDao over a RoomDatabase for table Wt_WorkOut, with the same steps as the timer
 * DAO: assert off the main thread, run writes in a transaction that commits only without an
 * exception, and map rows back to objects. The exercises list has no column type of its own, so
 * the converter turns it into JSON on insert and back into a list on read.
 */
package app.qualenex;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WorkOutDaoImpl implements WorkOutDao {
    public final RoomDatabase database;
    public final WorkOutDeleteByIdQuery deleteByIdQuery;
    public final WorkOutDeletionAdapter deletionAdapter;
    public final EntityInsertionAdapter<WorkOut> insertionAdapter;
    /**
     * Shared by the insertion adapter's bind and by getById, so both directions use the same JSON
     * form.
     */
    public final ExerciseListConverter converter = new ExerciseListConverter();

    public WorkOutDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<WorkOut>(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, WorkOut workOut) {
                // Bind indexes 1 to 3 follow the column order unique_id, id, exercises; nullif in
                // the query stores a uniqueId of 0 as NULL.
                statement.bindLong(1, workOut.uniqueId);
                statement.bindLong(2, workOut.id);
                String json = WorkOutDaoImpl.this.converter.toJson(workOut.exercises);
                // A null exercises list converts to null JSON and is stored as SQL NULL.
                if (json == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, json);
                }
            }

            @Override
            public final String createQuery() {
                return "INSERT OR ABORT INTO `Wt_WorkOut` (`unique_id`,`id`,`exercises`) VALUES (nullif(?, 0),?,?)";
            }
        };
        this.deletionAdapter = new WorkOutDeletionAdapter(database);
        this.deleteByIdQuery = new WorkOutDeleteByIdQuery(database);
    }

    /**
     * Removes every row whose id matches, possibly several workouts, whereas delete targets one
     * unique_id.
     */
    @Override
    public final void deleteById(int id) {
        this.database.assertNotMainThread();
        // Releasing the statement in finally returns the shared statement for reuse even when the
        // delete throws.
        SupportSQLiteStatement statement = this.deleteByIdQuery.acquire();
        statement.bindLong(1, id);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdQuery.release(statement);
        }
    }

    @Override
    public final List<WorkOut> getById(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Wt_WorkOut WHERE id = ?", 1);
        query.bindLong(1, id);
        this.database.assertNotMainThread();
        Cursor cursor = this.database.query(query);
        try {
            int uniqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unique_id");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int exercisesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exercises");
            // With no matching row, the result is an empty list.
            List<WorkOut> workOuts = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                WorkOut workOut = new WorkOut();
                workOut.uniqueId = cursor.getInt(uniqueIdIndex);
                workOut.id = cursor.getInt(idIndex);
                // A NULL column passes null to fromJson, which returns null, so exercises can be
                // null after a read even though a new WorkOut starts with an empty list.
                workOut.exercises = this.converter.fromJson(cursor.isNull(exercisesIndex) ? null : cursor.getString(exercisesIndex));
                workOuts.add(workOut);
            }
            return workOuts;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void insert(WorkOut workOut) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // Under INSERT OR ABORT a constraint conflict throws, so the transaction is not marked
            // successful and rolls back.
            this.insertionAdapter.insert(workOut);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void delete(WorkOut workOut) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            SupportSQLiteStatement statement = this.deletionAdapter.acquire();
            // The inner finally releases the statement even if the delete throws; the outer
            // finally always ends the transaction.
            try {
                this.deletionAdapter.bind(statement, workOut);
                statement.executeUpdateDelete();
            } finally {
                this.deletionAdapter.release(statement);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
