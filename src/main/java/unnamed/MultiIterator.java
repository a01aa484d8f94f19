/*
 * Wraps another Iterator and reshapes each element according to the mode byte. Mode 0 passes map
 * entries through, wrapping any entry whose value is a LazyField in a LazyMessageSetEntry. Modes 1
 * to 3 return elements cast to String, and other modes return only each entry's value. hasNext
 * always delegates, while remove delegates in mode 0 and the default mode and throws
 * UnsupportedOperationException in modes 1 to 3.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzay;
import com.google.protobuf.LazyField;

import java.util.Iterator;
import java.util.Map;

public final class MultiIterator
implements Iterator {

    public final byte mode;
    /**
     * Not final because the byte-only constructor leaves it null; it must be set before hasNext,
     * next or remove runs, or those calls throw NullPointerException.
     */
    public Iterator iterator;

    public MultiIterator(Iterator iterator, byte mode) {
        this.mode = mode;
        this.iterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                return iterator.hasNext();
            case 1:
                return iterator.hasNext();
            case 2:
                return iterator.hasNext();
            case 3:
                return iterator.hasNext();
            default:
                return iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0: {
                Map.Entry entry = (Map.Entry) iterator.next();
                // lazy values are wrapped so they are parsed on access
                if (entry.getValue() instanceof LazyField) {
                    LazyMessageSetEntry lazyEntry = new LazyMessageSetEntry();
                    lazyEntry.entry = entry;
                    entry = lazyEntry;
                }
                return entry;
            }

            case 1:
            case 2:
            case 3:
                // Throws ClassCastException if the wrapped iterator yields anything other than a
                // String.
                return (String) iterator.next();

            default:
                // For example, iterating the entry set of a map {a=1, b=2} yields 1 and then 2, in
                // the order the entry iterator gives.
                return ((Map.Entry) iterator.next()).getValue();
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                iterator.remove();
                return;

            case 1:
                throw new UnsupportedOperationException();

            case 2:
                throw new UnsupportedOperationException();

            case 3:
                throw new UnsupportedOperationException("Remove not supported");

            default:
                iterator.remove();
                return;
        }
    }

    // Iterates over the keys of the given map in mode 3
    public MultiIterator(zzay map) {
        // Because mode 3 is used, calling remove on the keys throws instead of removing them.
        this(map.zzg().keySet().iterator(), (byte) 3);
    }

    public MultiIterator(byte mode) {
        this.mode = mode;
    }
}
