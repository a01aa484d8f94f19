/*
 * Holds a list, copied through FrozenList.copyOf, together with start and end positions given as
 * longs.
 */
package unnamed;

import java.util.List;

public final class ListRange {
    public final FrozenList items;

    public final long start;
    public final long end;

    public ListRange(List list, long start, long end) {
        this.items = FrozenList.copyOf(list);
        this.start = start;
        this.end = end;
    }
}
