/*
 * Maps an item index to a value from a captured list. Kinds 19 and 20 return the key of the
 * ListEntry or KeyedItem at that index, and any other kind returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ItemLookup implements Function1 {
    public final byte classId;
    public final List list;

    public ItemLookup(List list, byte classId) {
        this.classId = classId;
        this.list = list;
    }

    /**
     * The argument must be a Number, and its int value indexes the list, so an index out of range
     * throws from get.
     */
    @Override
    public final Object invoke(final Object o) {
        byte classId = this.classId;
        List list = this.list;
        switch (classId) {
            case 19:
                return ((ListEntry) list.get(((Number) o).intValue())).getKey();
            case 20:
                return ((KeyedItem) list.get(((Number) o).intValue())).getKey();
            default: {
                // The element is discarded, but get still validates the index before null is
                // returned.
                list.get(((Number) o).intValue());
                return null;
            }
        }
    }
}
