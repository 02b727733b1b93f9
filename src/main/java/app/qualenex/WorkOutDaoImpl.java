package app.qualenex;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import w0.a0_2;
import w0.c0_2;
import w0.m_2;

/**
 * Data access for Wt_WorkOut. The exercise list is stored as JSON text in one column.
 */
public final class WorkOutDaoImpl implements WorkOutDao {
    public final a0_2 database;
    public final WorkOutDeleteByIdQuery deleteByIdQuery;
    public final WorkOutDeletionAdapter deletionAdapter;
    public final m_2 insertionAdapter;
    public final ExerciseListConverter converter = new ExerciseListConverter();

    public WorkOutDaoImpl(a0_2 database) {
        this.database = database;
        this.insertionAdapter = new m_2(database) {
            @Override
            public final void e(z0.f_2 statement, Object obj) {
                WorkOut workOut = (WorkOut) obj;
                statement.B(1, (long) workOut.uniqueId);
                statement.B(2, (long) workOut.id);
                // A null list is bound as SQL NULL.
                String json = WorkOutDaoImpl.this.converter.toJson(workOut.exercises);
                if (json == null) {
                    statement.q(3);
                } else {
                    statement.l(3, json);
                }
            }

            @Override
            public final String c() {
                // nullif(?, 0) writes a uniqueId of 0 as NULL instead of 0.
                return "INSERT OR ABORT INTO `Wt_WorkOut` (`unique_id`,`id`,`exercises`) VALUES (nullif(?, 0),?,?)";
            }
        };
        this.deletionAdapter = new WorkOutDeletionAdapter(database);
        new AtomicBoolean(false);
        this.deleteByIdQuery = new WorkOutDeleteByIdQuery(database);
    }

    @Override
    public final void deleteById(int id) {
        this.database.b();
        z0.f_2 statement = this.deleteByIdQuery.a();
        statement.B(1, (long) id);
        this.database.c();
        try {
            statement.m();
            this.database.m();
        } finally {
            this.database.i();
            this.deleteByIdQuery.d(statement);
        }
    }

    @Override
    public final List<WorkOut> getById(int id) {
        c0_2 query = c0_2.a("SELECT * FROM Wt_WorkOut WHERE id = ?", 1);
        query.B(1, (long) id);
        this.database.b();
        Cursor cursor = this.database.l(query);
        try {
            int uniqueIdIndex = y0.b_2.a(cursor, "unique_id");
            int idIndex = y0.b_2.a(cursor, "id");
            int exercisesIndex = y0.b_2.a(cursor, "exercises");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                WorkOut workOut = new WorkOut();
                workOut.uniqueId = cursor.getInt(uniqueIdIndex);
                workOut.id = cursor.getInt(idIndex);
                // Malformed or trailing JSON throws out of this loop. The finally block still
                // closes the cursor.
                workOut.exercises = this.converter.fromJson(cursor.isNull(exercisesIndex) ? null : cursor.getString(exercisesIndex));
                arrayList.add(workOut);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.w();
        }
    }

    @Override
    public final void insert(WorkOut workOut) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.f(workOut);
            this.database.m();
        } finally {
            this.database.i();
        }
    }

    @Override
    public final void delete(WorkOut workOut) {
        this.database.b();
        this.database.c();
        try {
            WorkOutDeletionAdapter workOutDeletionAdapter = this.deletionAdapter;
            z0.f_2 statement = workOutDeletionAdapter.a();
            try {
                workOutDeletionAdapter.e(statement, workOut);
                statement.m();
            } finally {
                workOutDeletionAdapter.d(statement);
            }
            this.database.m();
        } finally {
            this.database.i();
        }
    }
}
