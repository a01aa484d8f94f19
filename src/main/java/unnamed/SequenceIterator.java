/*
 * Iterates over a source iterator in one of three modes fixed at construction: dropping a leading
 * run, indexing each element, or taking a bounded prefix. The count field plays a different part
 * in each mode, and all three reject remove.
 */
package unnamed;

import kotlin.collections.IndexedValue;

import java.util.Iterator;

// mode 0 skips the first count elements, mode 1 pairs each element with its index,
// mode 2 yields at most count elements
public final class SequenceIterator implements Iterator, KMarkerIterator {
    /**
     * In mode 0 it holds the elements still to skip; in mode 1 the index of the next element,
     * starting at 0; in mode 2 the elements still allowed.
     */
    public int count;
    public final java.util.Iterator iterator;
    public final byte mode;

    /**
     * The marker byte only selects this overload; its value is ignored.
     */
    public SequenceIterator(CountLimitedSequence sequence, byte marker) {
        this.mode = (byte) 2;
        this.count = sequence.count;
        this.iterator = sequence.source.iterator();
    }

    public SequenceIterator(Iterator source) {
        this.mode = (byte) 1;
        source.getClass();
        this.iterator = source;
    }

    public SequenceIterator(CountLimitedSequence sequence) {
        this.mode = (byte) 0;
        this.iterator = sequence.source.iterator();
        this.count = sequence.count;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        java.util.Iterator it = this.iterator;
        switch (this.mode) {
            case 0:
                // The skip happens lazily on the first hasNext or next and leaves count at 0, so
                // later calls go straight to the source. A source shorter than count yields
                // nothing.
                while (this.count > 0 && it.hasNext()) {
                    it.next();
                    this.count--;
                }
                return it.hasNext();
            case 1:
                return it.hasNext();
            default:
                return this.count > 0 && it.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        java.util.Iterator it = this.iterator;
        switch (this.mode) {
            case 0:
                while (this.count > 0 && it.hasNext()) {
                    it.next();
                    this.count--;
                }
                return it.next();
            case 1:
                int index = this.count;
                this.count = index + 1;
                // The index turns negative only after passing Integer.MAX_VALUE, and it is then
                // handed to CollectionUtils2.throwIndexOverflow instead of being returned.
                if (index < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                Object next = it.next();
                return new IndexedValue(index, next);
            default:
                int remaining = this.count;
                // With count 2, the first two calls return elements and the third ends in
                // throwNoSuchElement, even if the source has more.
                if (remaining == 0) {
                    ErrorUtils.throwNoSuchElement();
                    return null;
                }
                this.count = remaining - 1;
                return it.next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
