package app.qualenex;

import w0.a0_2;
import w0.m_2;

/**
 * Binds an AdvancedTimer into the INSERT OR ABORT statement for Wt_AdvancedTimer.
 */
public final class AdvancedTimerInsertionAdapter extends m_2 {
    @Override
    public final String c() {
        // nullif(?, 0) writes a uniqueId of 0 as NULL instead of 0. The column list order must
        // match the bind indexes 1 to 14 in e().
        return "INSERT OR ABORT INTO `Wt_AdvancedTimer` (`unique_id`,`id`,`workoutName`,`exerciseName`,`title`,`min`,`sec`,`totalMin`,`totalSec`,`set`,`totalSet`,`type`,`color`,`duplicate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public AdvancedTimerInsertionAdapter(a0_2 database) {
        super(database);
    }

    @Override
    public final void e(z0.f_2 statement, Object obj) {
        AdvancedTimer advancedTimer = (AdvancedTimer) obj;
        statement.B(1, (long) advancedTimer.uniqueId);
        statement.B(2, (long) advancedTimer.id);
        String str = advancedTimer.workoutName;
        // Null text fields are bound as SQL NULL, matching the isNull checks on read.
        if (str == null) {
            statement.q(3);
        } else {
            statement.l(3, str);
        }
        String str2 = advancedTimer.exerciseName;
        if (str2 == null) {
            statement.q(4);
        } else {
            statement.l(4, str2);
        }
        String str3 = advancedTimer.title;
        if (str3 == null) {
            statement.q(5);
        } else {
            statement.l(5, str3);
        }
        statement.B(6, (long) advancedTimer.min);
        statement.B(7, (long) advancedTimer.sec);
        statement.B(8, (long) advancedTimer.totalMin);
        statement.B(9, (long) advancedTimer.totalSec);
        statement.B(10, (long) advancedTimer.set);
        statement.B(11, (long) advancedTimer.totalSet);
        statement.B(12, (long) advancedTimer.type);
        statement.B(13, (long) advancedTimer.color);
        // The boolean is stored as 1 or 0. It reads back as true for any nonzero value.
        statement.B(14, (long) (advancedTimer.duplicate ? 1 : 0));
    }
}
