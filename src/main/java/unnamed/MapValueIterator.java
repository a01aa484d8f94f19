/*
 * Iterator over a sequence of Map.Entry objects that yields each entry's value; remove forwards to
 * the wrapped iterator, so it removes from whatever that iterator walks.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class MapValueIterator implements Iterator {
    /**
     * This is the mode: 0 reads values through readEntryValue and any other value through
     * readEntryValueOf, so subclasses can override the two paths separately.
     */
    public final byte entryValue;
    public final Iterator entryValueOf;

    public MapValueIterator(Iterator iterator, byte b) {
        this.entryValue = b;
        switch (b) {
            case 1:
                // Null-checks the iterator so a null argument fails here rather than on first use.
                iterator.getClass();
                this.entryValueOf = iterator;
                return;
            default:
                iterator.getClass();
                this.entryValueOf = iterator;
                return;
        }
    }

    public Object readEntryValue(Object entry) {
        return ((Map.Entry) entry).getValue();
    }

    /**
     * Same default as readEntryValue; only an override makes the two modes differ.
     */
    public Object readEntryValueOf(Object entry) {
        return ((Map.Entry) entry).getValue();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.entryValue) {
            case 0:
                return this.entryValueOf.hasNext();
            default:
                return this.entryValueOf.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.entryValue) {
            case 0:
                return readEntryValue(this.entryValueOf.next());
            default:
                return readEntryValueOf(this.entryValueOf.next());
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.entryValue) {
            case 0:
                this.entryValueOf.remove();
                return;
            default:
                this.entryValueOf.remove();
                return;
        }
    }
}
