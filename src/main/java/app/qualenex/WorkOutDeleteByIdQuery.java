/*
 * Supplies the reusable SQL that deletes every Wt_WorkOut row whose id is bound at its one
 * placeholder.
 */
package app.qualenex;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class WorkOutDeleteByIdQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM Wt_WorkOut WHERE id = ?";
    }

    public WorkOutDeleteByIdQuery(RoomDatabase database) {
        super(database);
    }
}
