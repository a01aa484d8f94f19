/*
 * Kotlin Function0 that, when invoked, returns the union of one map's key set with one list of
 * items from the holder. The variant decides which pair is used.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KeySetUnionSupplier implements Function0 {
    // Selects which key set is combined.
    public final byte variant;
    public final MapPair source;
    public final SetHolder holder;

    public KeySetUnionSupplier(MapPair mapPair, SetHolder setHolder, byte b) {
        this.variant = b;
        this.source = mapPair;
        this.holder = setHolder;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        SetHolder setHolder = this.holder;
        MapPair mapPair = this.source;
        // Variant 0 pairs the first map with the first items; every other value takes the default
        // branch and pairs the second map with the second items.
        switch(variant) {
            case 0:
                return SetOps.union(mapPair.first.keySet(), (Iterable)setHolder.getFirstItems());
            default:
                return SetOps.union(mapPair.second.keySet(), (Iterable)setHolder.getSecondItems());
        }
    }
}
