/*
 * Sparse list over a growable Object array: set writes at any index, doubling capacity until the
 * index fits, and size counts slots filled for the first time rather than the highest index used.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class ObjectArrayList extends AbstractAppendableList {
    public Object[] values;
    public int size = 0;

    @Override // unnamed.AbstractAppendableList
    public final int getSize() {
        return this.size;
    }

    @Override // unnamed.AbstractAppendableList
    public final Object get(int i) {
        return ArrayUtils.getOrNull(i, this.values);
    }

    @Override // unnamed.AbstractAppendableList
    public final Iterator iterator() {
        return new ArrayIterator(this);
    }

    @Override // unnamed.AbstractAppendableList
    public final void set(int i, Element element) {
        // For length 4 and index 9, capacity doubles to 8 and then 16, since the loop runs until
        // length exceeds the index.
        Object[] objArr = this.values;
        if (objArr.length <= i) {
            int length = objArr.length;
            do {
                length *= 2;
            } while (length <= i);
            Object[] copyOf = Arrays.copyOf(this.values, length);
            this.values = copyOf;
            objArr = copyOf;
        }
        // Overwriting an occupied slot leaves size unchanged.
        if (objArr[i] == null) {
            this.size++;
        }
        objArr[i] = element;
    }
}
