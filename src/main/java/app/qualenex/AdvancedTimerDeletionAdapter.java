/*
 * Deletes a single Wt_AdvancedTimer row chosen by its unique_id; bind fills the one placeholder
 * from the entity.
 */
package app.qualenex;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AdvancedTimerDeletionAdapter extends EntityDeletionOrUpdateAdapter<AdvancedTimer> {
    @Override
    public final String createQuery() {
        return "DELETE FROM `Wt_AdvancedTimer` WHERE `unique_id` = ?";
    }

    public AdvancedTimerDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, AdvancedTimer advancedTimer) {
        // Only uniqueId is used; every other field of the passed timer is ignored.
        statement.bindLong(1, advancedTimer.uniqueId);
    }
}
