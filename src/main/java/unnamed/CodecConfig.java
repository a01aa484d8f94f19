/*
 * Builds one shared comparator when the class loads, and every CodecConfig stores its given list
 * as a copy sorted by that comparator in schema.
 */
package unnamed;

import java.util.List;

public final class CodecConfig {
    public static final KeyExtractingComparator codec;
    public final ItemList schema;

    static {
        final ComparatorOrder order = ComparatorOrder.INSTANCE;
        final ByteKeySelector selector = new ByteKeySelector((byte) 3);
        codec = new KeyExtractingComparator(selector, order);
        final ListSupportMarker marker = ListSupport.EMPTY_MARKER;
        // The codec field is assigned just above, so the sort in this throwaway instance already
        // has a non-null comparator.
        new CodecConfig(ItemList.EMPTY);
        Strings2.prepare(0);
        Strings2.prepare(1);
    }

    public CodecConfig(final List list) {
        this.schema = ListSupport.sortedCopy(CodecConfig.codec, list);
    }

}
