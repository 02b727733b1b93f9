/*
 * Supplies the reusable SQL that deletes every Wt_AdvancedTimer row with a given id, bound at its
 * single placeholder.
 */
package app.qualenex;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class AdvancedTimerDeleteByIdQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM Wt_AdvancedTimer WHERE id = ?";
    }

    public AdvancedTimerDeleteByIdQuery(RoomDatabase database) {
        super(database);
    }
}
