/*
 * Declares the database operations on stored AdvancedTimer rows: lookup, insert and two kinds of
 * delete.
 */
package app.qualenex;

import java.util.List;

public interface AdvancedTimerDao {
    List<AdvancedTimer> getById(int id);

    void insert(AdvancedTimer timer);

    void delete(AdvancedTimer timer);

    void deleteById(int id);
}
