/*
 * Reports multiple items when getItems holds two or more entries.
 */
package unnamed;

import java.util.List;

public abstract class MultiItemSource extends Change {
    public abstract List getItems();

    @Override
    public final boolean hasMultipleItems() {
        return getItems().size() >= 2;
    }
}
