/*
 * Size given in density-independent pixels. resolve ignores the available space and turns the dp
 * value into whole pixels through the converter. Equality compares dp values with
 * DimensionValue.equalsDp, and the hash is the float hash of dp.
 */
package unnamed;

public final class DpDimension implements SizeSpec {
    public final float dp;

    public DpDimension(float dp) {
        this.dp = dp;
    }

    /**
     * The available argument plays no part, so a given dp value resolves to the same pixels
     * whatever space is offered.
     */
    @Override
    public final int resolve(int available, DensityConverter densityConverter) {
        float f1 = this.dp;
        int px = densityConverter.roundToPx(f1);
        return px;
    }

    @Override
    public final boolean equals(Object object1) {
        boolean bl1 = true;
        if (this == object1) {
            return bl1;
        } else {
            boolean sameType = object1 instanceof DpDimension;
            if (!sameType) {
                return false;
            } else {
                DpDimension other = (DpDimension) object1;
                float f1 = this.dp;
                float f2 = other.dp;
                return DimensionValue.equalsDp(f1, f2);
            }
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dp);
    }
}
