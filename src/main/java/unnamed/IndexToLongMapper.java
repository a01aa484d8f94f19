/*
 * Maps an Integer index to a PointEncoder built from the long that PackedLongs.get reads from
 * values at that index. All three branches do the same thing, so the type byte does not change the
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexToLongMapper implements Function1 {

    public final byte type;
    public final long[] values;

    public IndexToLongMapper(long[] values, byte type) {
        this.type = type;
        this.values = values;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException on unboxing, and a non-Integer throws
        // ClassCastException.
        int index = (Integer) obj;
        switch (this.type) {
            case 0:
                return new PointEncoder(PackedLongs.get(this.values, index));
            case 1:
                return new PointEncoder(PackedLongs.get(this.values, index));
            default:
                return new PointEncoder(PackedLongs.get(this.values, index));
        }
    }
}
