/*
 * Describes insets where only the bottom is configurable and left, top and right are fixed at
 * zero. Equality, hashing and toString all treat the sides that way, and of the width methods only
 * maxWidth converts bottom to pixels, while the others convert zero.
 */
package unnamed;

public final class InsetsPadding implements IntrinsicWidthStrategy {
    public final float bottom;

    public InsetsPadding(float f) {
        this.bottom = f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsPadding)) {
            return false;
        }
        InsetsPadding insetsPadding = (InsetsPadding) other;
        // The first three comparisons use constant zeros, so bottom is the only instance value
        // compared.
        return DimensionValue.sameDimension(0.0f, 0.0f) && DimensionValue.sameDimension(0.0f, 0.0f) && DimensionValue.sameDimension(0.0f, 0.0f) && DimensionValue.sameDimension(this.bottom, insetsPadding.bottom);
    }

    @Override
    public final int hashCode() {
        // Follows an all-sides hash with three zero sides through the multiply-by-31 chain, then
        // adds bottom's hash last.
        int hash = HashMixer.mixFloat(0.0f, HashMixer.mixFloat(0.0f, Float.hashCode(0.0f) * 31, 31), 31);
        return Float.hashCode(this.bottom) + hash;
    }

    @Override
    public final int maxWidth(DensityConverter density) {
        return density.dpToRoundedPx(this.bottom);
    }

    @Override
    public final int maxWidthWithDirection(DensityConverter density, LayoutDirection layoutDirection) {
        return density.dpToRoundedPx(0.0f);
    }

    @Override
    public final int minWidth(DensityConverter density) {
        return density.dpToRoundedPx(0.0f);
    }

    @Override
    public final int minWidthWithDirection(DensityConverter density, LayoutDirection layoutDirection) {
        return density.dpToRoundedPx(0.0f);
    }

    @Override
    public final String toString() {
        // All four sides are named in the output, with bottom as the only part that varies between
        // instances.
        StringBuilder sb = new StringBuilder("Insets(left=");
        String strDimensionToString = DimensionValue.dimensionToString(0.0f);
        sb.append(strDimensionToString + ", ");
        String strDimensionToString2 = DimensionValue.dimensionToString(0.0f);
        sb.append("top=" + strDimensionToString2 + ", ");
        String strDimensionToString3 = DimensionValue.dimensionToString(0.0f);
        sb.append("right=" + strDimensionToString3 + ", ");
        String strDimensionToString4 = DimensionValue.dimensionToString(this.bottom);
        sb.append("bottom=" + strDimensionToString4 + ')');
        return sb.toString();
    }
}
