/*
 * Deletes one Wt_WorkOut row chosen by unique_id; bind reads only the workout's uniqueId, ignoring
 * its id and exercises.
 */
package app.qualenex;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WorkOutDeletionAdapter extends EntityDeletionOrUpdateAdapter<WorkOut> {
    @Override
    public final String createQuery() {
        return "DELETE FROM `Wt_WorkOut` WHERE `unique_id` = ?";
    }

    public WorkOutDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, WorkOut workOut) {
        statement.bindLong(1, workOut.uniqueId);
    }
}
