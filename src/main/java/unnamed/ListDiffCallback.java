/*
 * Single-method callback that is handed an old list and a new list.
 */
package unnamed;

import java.util.List;

public interface ListDiffCallback {

    void onListsChanged(List oldList, List newList);

}
