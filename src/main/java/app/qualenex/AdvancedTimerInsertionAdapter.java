package app.qualenex;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds an AdvancedTimer into the INSERT OR ABORT statement for Wt_AdvancedTimer.
 */
public final class AdvancedTimerInsertionAdapter extends EntityInsertionAdapter<Object> {
    @Override
    public final String createQuery() {
        // nullif(?, 0) writes a uniqueId of 0 as NULL instead of 0. The column list order must
        // match the bind indexes 1 to 14 in e().
        return "INSERT OR ABORT INTO `Wt_AdvancedTimer` (`unique_id`,`id`,`workoutName`,`exerciseName`,`title`,`min`,`sec`,`totalMin`,`totalSec`,`set`,`totalSet`,`type`,`color`,`duplicate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public AdvancedTimerInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        AdvancedTimer advancedTimer = (AdvancedTimer) obj;
        statement.bindLong(1, (long) advancedTimer.uniqueId);
        statement.bindLong(2, (long) advancedTimer.id);
        String str = advancedTimer.workoutName;
        // Null text fields are bound as SQL NULL, matching the isNull checks on read.
        if (str == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str);
        }
        String str2 = advancedTimer.exerciseName;
        if (str2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str2);
        }
        String str3 = advancedTimer.title;
        if (str3 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str3);
        }
        statement.bindLong(6, (long) advancedTimer.min);
        statement.bindLong(7, (long) advancedTimer.sec);
        statement.bindLong(8, (long) advancedTimer.totalMin);
        statement.bindLong(9, (long) advancedTimer.totalSec);
        statement.bindLong(10, (long) advancedTimer.set);
        statement.bindLong(11, (long) advancedTimer.totalSet);
        statement.bindLong(12, (long) advancedTimer.type);
        statement.bindLong(13, (long) advancedTimer.color);
        // The boolean is stored as 1 or 0. It reads back as true for any nonzero value.
        statement.bindLong(14, (long) (advancedTimer.duplicate ? 1 : 0));
    }
}
