/*
 * Immutable pair of an item list and a hasMore flag.
 */
package unnamed;

import java.util.List;

public final class ItemsHolder {
    public final boolean hasMore;
    public final List items;

    public ItemsHolder(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }
}
