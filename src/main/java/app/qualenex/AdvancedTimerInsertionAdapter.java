/*
 * Writes one AdvancedTimer as a new Wt_AdvancedTimer row, binding its fourteen fields in column
 * order; AdvancedTimerDaoImpl.insert calls it inside a transaction.
 */
package app.qualenex;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AdvancedTimerInsertionAdapter extends EntityInsertionAdapter<AdvancedTimer> {
    /**
     * OR ABORT makes any constraint conflict fail the statement with an exception.
     */
    @Override
    public final String createQuery() {
        // nullif(?, 0) writes a uniqueId of 0 as NULL instead of 0. The column list order must
        // match the bind indexes 1 to 14 in bind().
        return "INSERT OR ABORT INTO `Wt_AdvancedTimer` (`unique_id`,`id`,`workoutName`,`exerciseName`,`title`,`min`,`sec`,`totalMin`,`totalSec`,`set`,`totalSet`,`type`,`color`,`duplicate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public AdvancedTimerInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, AdvancedTimer advancedTimer) {
        // uniqueId is bound exactly as held; the query, not this method, turns 0 into NULL, while
        // for example 7 is stored as 7.
        statement.bindLong(1, advancedTimer.uniqueId);
        statement.bindLong(2, advancedTimer.id);
        // The three text fields may be null and are then written as SQL NULL through bindNull.
        if (advancedTimer.workoutName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, advancedTimer.workoutName);
        }
        if (advancedTimer.exerciseName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, advancedTimer.exerciseName);
        }
        if (advancedTimer.title == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, advancedTimer.title);
        }
        statement.bindLong(6, advancedTimer.min);
        statement.bindLong(7, advancedTimer.sec);
        statement.bindLong(8, advancedTimer.totalMin);
        statement.bindLong(9, advancedTimer.totalSec);
        statement.bindLong(10, advancedTimer.set);
        statement.bindLong(11, advancedTimer.totalSet);
        statement.bindLong(12, advancedTimer.type);
        statement.bindLong(13, advancedTimer.color);
        // The boolean is stored as 1 or 0; getById reads any nonzero value back as true.
        statement.bindLong(14, advancedTimer.duplicate ? 1 : 0);
    }
}
