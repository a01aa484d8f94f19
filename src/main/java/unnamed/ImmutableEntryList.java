/*
 * One-element list view of an ImmutableMap's entries. It reads the first key and value from the
 * map's array of alternating keys and values. size is fixed at 1, so get accepts only index 0, and
 * each call returns a new SimpleImmutableEntry.
 */
package unnamed;

import kotlin.ResultKt;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends AbstractImmutableList {
    public final ImmutableMap map;

    public ImmutableEntryList(ImmutableMap immutableMap) {
        super((byte) 2);
        this.map = immutableMap;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final Object get(int i) {
        // checkIndex rejects any index other than 0 before the array is read.
        ResultKt.checkIndex(i, 1);
        Object[] keysAndValues = (Object[]) this.map.alternatingKeysAndValues;
        // Keys sit in even slots and each value in the slot after its key, so index 0 reads slots
        // 0 and 1.
        Object obj = keysAndValues[i * 2];
        Objects.requireNonNull(obj);
        Object obj2 = keysAndValues[(i * 2) + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }
}
