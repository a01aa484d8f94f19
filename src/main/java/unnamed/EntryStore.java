/*
 * Store contract that deletes an entry by id and inserts a work progress record.
 */
package unnamed;

import androidx.work.impl.model.WorkProgress;

public interface EntryStore {
    void delete(String id);

    void insert(WorkProgress workspec);
}
