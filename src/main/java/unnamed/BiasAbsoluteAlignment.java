/*
 * Shifts content inside its available space horizontally by a bias. It works on packed pairs, with
 * the horizontal part in the high 32 bits and the vertical part in the low 32 bits. equals,
 * hashCode and toString cover horizontalBias plus a fixed vertical value of -1.
 */
package unnamed;

public final class BiasAbsoluteAlignment implements LongTransform {

    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override
    public final long transform(long param, long param1, LayoutDirectionValue direction) {
        // free space between the packed size and the packed available space
        param1 = (long) ((int) (param1 >> 32) - (int) (param >> 32)) << 32
                | (int) (param1 & 0xffffffffL) - (int) (param & 0xffffffffL) & 0xffffffffL;
        // The horizontal offset is round((1 + bias) * free / 2). For a free width of 200, a bias
        // of -1 gives 0, a bias of 0 gives 100 and a bias of 1 gives 200. The vertical half is
        // multiplied by 0, so it is always 0.
        return (long) Math.round((1.0F + horizontalBias) * ((int) (param1 >> 32) / 2.0F)) << 32
                | Math.round(0 * ((int) (param1 & 0xffffffffL) / 2.0F)) & 0xffffffffL;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BiasAbsoluteAlignment other1
                && Float.compare(horizontalBias, other1.horizontalBias) == 0
                && Float.compare(-1.0F, -1.0F) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0F) + Float.hashCode(horizontalBias) * 31;
    }

    @Override
    public final String toString() {
        return ProtoMethods.concat("BiasAbsoluteAlignment(horizontalBias=", ", verticalBias=-1.0)", horizontalBias);
    }
}
