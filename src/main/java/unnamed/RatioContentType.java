package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content type of a background tool's ratio cell (ItemComparator kinds 23 and 24, the
 * grid's and the row's): the option's kind (BaseSource2.getType), so cells of one
 * kind share their compositions.
 */
public final class RatioContentType implements Function1 {
    public final List items;

    public RatioContentType(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return ((BaseSource2) this.items.get(((Number) index).intValue())).getType();
    }
}
