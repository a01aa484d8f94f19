/*
 * Immutable one-element list that reads its single value from a backing array slot picked by a
 * flag set at construction.
 */
package unnamed;

import java.util.Objects;

public final class StridedList extends AbstractImmutableList {
    public final transient Object[] elements;
    public final transient boolean startsAtOne;

    public StridedList(int numberOfKeywords, Object[] elements) {
        super((byte) 2);
        this.elements = elements;
        this.startsAtOne = numberOfKeywords != 0;
    }

    @Override
    public final Object get(int index) {
        ComposeHelpers2.checkIndex(index, 1);
        // With size 1 only index 0 is valid, so this reads slot 0, or slot 1 when startsAtOne is
        // set; a null there throws NullPointerException.
        Object val = elements[(index << 1) + (startsAtOne ? 1 : 0)];
        Objects.requireNonNull(val);
        return val;
    }

    @Override
    public final int size() {
        return 1;
    }
}
