/*
 * Declares lookup, insert and delete operations on stored WorkOut rows.
 */
package app.qualenex;

import java.util.List;

public interface WorkOutDao {
    
    List<WorkOut> getById(int id);

    void insert(WorkOut workOut);

    void delete(WorkOut workOut);

    
    void deleteById(int id);
}
