/*
 * Read-only view of a selection: its count, emptiness, select-all flag and selected items.
 */
package unnamed;

import java.util.Set;

public interface ItemSelection {

    int getSelectedCount();

    boolean isEmpty();

    boolean isSelectAll();

    Set getSelectedItems();
}
