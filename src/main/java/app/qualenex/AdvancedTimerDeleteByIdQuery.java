package app.qualenex;

import w0.a0_2;
import w0.e0_2;

/**
 * Deletes all Wt_AdvancedTimer rows sharing an id.
 */
public final class AdvancedTimerDeleteByIdQuery extends e0_2 {
    @Override
    public final String c() {
        return "DELETE FROM Wt_AdvancedTimer WHERE id = ?";
    }

    public AdvancedTimerDeleteByIdQuery(a0_2 database) {
        super(database);
    }
}
