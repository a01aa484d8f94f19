/*
 * Supplies int arrays for a measured group. Kind 0 collects each item's size in iteration order;
 * any other kind returns a zero-filled array as long as the group's cached array.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class ValueMapper implements Function0 {
    public final MeasuredGroup holder;
    public final byte kind;

    public ValueMapper(MeasuredGroup group, byte kind) {
        this.kind = kind;
        this.holder = group;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        MeasuredGroup group = this.holder;
        switch (kind) {
            case 0:
                Iterable items = (Iterable) group.items;
                // Presizes the list to the item count, defaulting to 10 when the iterable's size
                // is not known.
                ArrayList sizes = new ArrayList(CollectionUtils.sizeOrDefault(items, 10));
                for (SizedItem item : (Iterable<SizedItem>) items) {
                    sizes.add(Integer.valueOf(item.size));
                }
                return CollectionsKt.toIntArray(sizes);
            default:
                // a zeroed array of the same length as the cached one
                return new int[((int[]) group.cachedArray.getValue()).length];
        }
    }
}
