package app.qualenex;

import w0.a0_2;
import w0.e0_2;

/**
 * Deletes all Wt_WorkOut rows sharing an id.
 */
public final class WorkOutDeleteByIdQuery extends e0_2 {
    @Override
    public final String c() {
        return "DELETE FROM Wt_WorkOut WHERE id = ?";
    }

    public WorkOutDeleteByIdQuery(a0_2 database) {
        super(database);
    }
}
