/*
 * A random-access list over a Segment array, with an int array kept beside it in indices. get and
 * getSize read the Segment array directly, and the three search methods reject any argument that
 * is not a Segment before passing it to the base class's typed search.
 */
package unnamed;

import java.util.RandomAccess;

public final class ArrayBackedList extends IndexedListBase implements RandomAccess {
    public final Segment[] items;
    public final int[] indices;

    public ArrayBackedList(Segment[] segmentArr, int[] iArr) {
        super(0);
        this.items = segmentArr;
        this.indices = iArr;
    }

    @Override
    public final boolean contains(Object obj) {
        // A non-Segment argument, including null, returns false here without reaching the base's
        // typed search.
        if (!(obj instanceof Segment)) {
            return false;
        }
        return super.contains((Segment) obj);
    }

    @Override
    public final Object get(int i) {
        return this.items[i];
    }

    @Override
    public final int getSize() {
        return this.items.length;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Segment)) {
            return -1;
        }
        return super.indexOf((Segment) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Segment)) {
            return -1;
        }
        return super.lastIndexOf((Segment) obj);
    }
}
