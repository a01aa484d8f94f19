/*
 * Places content inside a container by turning two biases, nominally -1 to 1, into pixel offsets,
 * mirroring the horizontal bias for right-to-left layouts; equality uses Float.compare, so NaN
 * equals NaN and 0.0 differs from -0.0.
 */
package unnamed;

public final class BiasAlignment implements LongTransform {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float f, float f2) {
        this.horizontalBias = f;
        this.verticalBias = f2;
    }

    @Override
    public final long align(long j, long j2, LayoutDirection layoutDirection) {
        float f = ((int) (j2 & 4294967295L)) - ((int) (j & 4294967295L));
        float f2 = ((int) (j2 >> 32)) - ((int) (j >> 32));
        LayoutDirection ltr = LayoutDirection.Ltr;
        float f3 = this.horizontalBias;
        if (layoutDirection != ltr) {
            f3 *= -1;
        }
        float f4 = (f3 + 1.0f) * (f2 / 2.0f);
        float f5 = (f / 2.0f) * (this.verticalBias + 1.0f);
        // Masking the rounded y with 0xFFFFFFFF keeps a negative offset from spilling sign bits
        // into the x half.
        return (Math.round(f5) & 4294967295L) | ((long) Math.round(f4) << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        if (Float.compare(this.horizontalBias, biasAlignment.horizontalBias) != 0) {
            return false;
        }
        return Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.build("BiasAlignment(horizontalBias=", this.horizontalBias, ", verticalBias=", this.verticalBias, ")");
    }
}
