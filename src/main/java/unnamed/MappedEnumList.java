/*
 * Presents a sequence of stored ints as a read-only list of MappedEnum values, converting each
 * element when it is read.
 */
package unnamed;

import java.util.AbstractList;

public final class MappedEnumList extends AbstractList<MappedEnum> {
    public final IntValues source;
    public final EnumConverter converter;

    public MappedEnumList(IntValues source, EnumConverter converter) {
        this.source = source;
        this.converter = converter;
    }

    @Override // java.util.AbstractList, java.util.List
    public final MappedEnum get(int i) {
        int number = ((IntValueArray) this.source).valueAt(i);
        MappedEnum value = MappedEnum.fromNumber(number);
        return value == null ? MappedEnum.UNKNOWN : value;
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.source.size();
    }
}
