package app.qualenex;

import w0.a0_2;
import w0.m_2;

/**
 * Deletes a single WorkOut row by unique_id.
 */
public final class WorkOutDeletionAdapter extends m_2 {
    @Override
    public final String c() {
        return "DELETE FROM `Wt_WorkOut` WHERE `unique_id` = ?";
    }

    public WorkOutDeletionAdapter(a0_2 database) {
        super(database);
    }

    @Override
    public final void e(z0.f_2 statement, Object obj) {
        statement.B(1, (long) ((WorkOut) obj).uniqueId);
    }
}
