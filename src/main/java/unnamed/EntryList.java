/*
 * Shows one half of an interleaved pair array as a read-only list of fixed length. The flag picks
 * the even or the odd slot of each pair.
 */
package unnamed;

import java.util.Objects;

public final class EntryList extends CompactImmutableList {
    public final transient Object[] entries;
    public final transient boolean valuesOdd;
    public final transient int length;

    public EntryList(int valuesOdd, int length, Object[] entries) {
        this.entries = entries;
        this.valuesOdd = valuesOdd != 0;
        this.length = length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        // An index outside 0..length-1 is rejected before the array is read. With the flag set,
        // index 2 reads slot 5.
        Preconditions4.checkElementIndex(index, this.length);
        // Entries are stored as interleaved pairs; the flag selects the second slot of each pair.
        Object entry = this.entries[index + index + (this.valuesOdd ? 1 : 0)];
        // A null slot raises NullPointerException instead of being returned.
        Objects.requireNonNull(entry);
        return entry;
    }
}
