/*
 * Iterator over an indexed array map that returns itself as the current Map.Entry on each call to
 * next. currentIndex starts at -1 and lastIndex at size minus one. next moves forward one slot and
 * marks the entry valid, and the entry methods read, replace or remove the container slot at
 * currentIndex. Because one object serves every step, an entry read after a later advance shows
 * the new slot. The entry methods raise an illegal-state error while no entry is valid.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;

public final class SparseArrayEntryIterator implements Iterator, Map.Entry {
    public final EntryArrayMap container;
    public int currentIndex;
    public boolean entryValid;
    public int lastIndex;

    /**
     * For a map of size 3, lastIndex is 2, so next succeeds three times and takes currentIndex to
     * 0, 1 and 2.
     */
    public SparseArrayEntryIterator(EntryArrayMap container) {
        this.container = container;
        int size = container.size();
        this.lastIndex = size - 1;
        this.currentIndex = -1;
    }

    /**
     * Matches only another Map.Entry whose key and value both equal the current slot's, with nulls
     * compared safely.
     */
    @Override
    public final boolean equals(Object other) {
        if (this.entryValid) {
            if (other instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) other;
                Object otherKey = entry.getKey();
                IndexedArrayMap map = this.container;
                Object key = map.keyAt(this.currentIndex);
                if (Intrinsics.areEqual(otherKey, key)) {
                    Object otherValue = entry.getValue();
                    Object value = map.valueAt(this.currentIndex);
                    if (Intrinsics.areEqual(otherValue, value)) return true;
                }
            }
            return false;
        } else {
            LogUtils.throwIllegalState("This container does not support retaining Map.Entry objects");
            return false;
        }
    }

    @Override
    public final Object getKey() {
        if (this.entryValid) {
            return this.container.keyAt(this.currentIndex);
        } else {
            LogUtils.throwIllegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final Object getValue() {
        if (this.entryValid) {
            return this.container.valueAt(this.currentIndex);
        } else {
            LogUtils.throwIllegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    /**
     * Compares against the stored lastIndex rather than the container's live size, which is why
     * remove lowers lastIndex itself.
     */
    @Override
    public final boolean hasNext() {
        return this.currentIndex < this.lastIndex;
    }

    /**
     * Key hash XOR value hash for the current slot, with null counting as 0.
     */
    @Override
    public final int hashCode() {
        if (this.entryValid) {
            IndexedArrayMap map = this.container;
            Object key = map.keyAt(this.currentIndex);
            Object value = map.valueAt(this.currentIndex);
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        } else {
            LogUtils.throwIllegalState("This container does not support retaining Map.Entry objects");
            return 0;
        }
    }

    /**
     * Returns this same object each time, now pointing at the next slot; the end of iteration
     * raises a no-such-element error.
     */
    @Override
    public final Object next() {
        if (this.hasNext()) {
            this.currentIndex += 1;
            this.entryValid = true;
            return this;
        } else {
            Preconditions.throwNoSuchElement();
            return null;
        }
    }

    /**
     * Both indices step back one, so the next call returns the same index again and iteration
     * stops one slot earlier. For example, removing at index 1 with lastIndex 2 leaves
     * currentIndex 0 and lastIndex 1. Clearing entryValid makes a second remove without next fail.
     */
    @Override
    public final void remove() {
        if (this.entryValid) {
            this.container.removeAt(this.currentIndex);
            this.currentIndex += -1;
            this.lastIndex += -1;
            this.entryValid = false;
            return;
        }
        Assertions3.throwIllegalState();
    }

    @Override
    public final Object setValue(Object value) {
        if (this.entryValid) {
            return this.container.setValueAt(this.currentIndex, value);
        } else {
            LogUtils.throwIllegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    /**
     * Goes through getKey and getValue, so printing without a valid entry raises the same
     * illegal-state error.
     */
    @Override
    public final String toString() {
        Object key = this.getKey();
        Object value = this.getValue();
        return StringBuilderUtil.concat(String.valueOf(key), "=", String.valueOf(value));
    }
}
