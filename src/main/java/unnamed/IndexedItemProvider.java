/*
 * Exposes a NullableMapHolder's parallel arrays by index. itemType 0 yields keys, 1 yields a fresh
 * ArrayMapEntry view, and any other value yields values.
 */
package unnamed;

public final class IndexedItemProvider extends IndexedItemBase {
    public final byte itemType;
    public final NullableMapHolder source;

    public IndexedItemProvider(NullableMapHolder nullableMapHolder, byte b) {
        super(nullableMapHolder);
        this.itemType = b;
        this.source = nullableMapHolder;
    }

    @Override
    public final Object getIndex(int index) {
        byte type = this.itemType;
        NullableMapHolder src = this.source;
        switch (type) {
            case 0:
                Object[] keys = src.keys;
                // There is no bounds check here; an index outside the array throws
                // ArrayIndexOutOfBoundsException.
                return keys[index];
            case 1:
                return new ArrayMapEntry(src, index);
            default:
                Object[] values = src.values;
                return values[index];
        }
    }
}
