/*
 * Growable short array: items is the backing store and count the number of used slots. toArray
 * copies only the first count entries.
 */
package unnamed;

import java.util.Arrays;

public final class ShortList extends BuilderHolder {
    public short[] items;
    public int count;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.items, this.count);
    }

    @Override
    public final void ensureCapacity(int i) {
        short[] sArr = this.items;
        if (sArr.length < i) {
            int length = sArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.items = Arrays.copyOf(sArr, i);
        }
    }

    @Override
    public final int size() {
        return this.count;
    }
}
