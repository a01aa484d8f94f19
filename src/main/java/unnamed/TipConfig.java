/*
 * An immutable value holder for tip text sizing and color, with defaults chosen by a bitmask.
 * equals, hashCode and toString each cover all six fields in the same order. The text color is
 * fixed, and the target size always equals the resolved maximum text size.
 */
package unnamed;

import android.graphics.Color;

public final class TipConfig {
    public final float maxWidthDp;
    public final int maxTextLens;
    public final float minTextSizeSp;
    public final float maxTextSizeSp;
    public final int textColor;
    public final float targetSizeSp;

    /**
     * For example, a mask of 5 sets bits 1 and 4, so maxWidthDp becomes 68 and minTextSizeSp
     * becomes 4, while the given maxTextLens and maxTextSizeSp are kept.
     */
    public TipConfig(int maxTextLens, float maxWidthDp, float minTextSizeSp, float maxTextSizeSp, int defaultsMask) {
        // each set bit of defaultsMask replaces the matching argument with its default
        maxWidthDp = (defaultsMask & 1) != 0 ? 68.0f : maxWidthDp;
        maxTextLens = (defaultsMask & 2) != 0 ? 2 : maxTextLens;
        minTextSizeSp = (defaultsMask & 4) != 0 ? 4.0f : minTextSizeSp;
        maxTextSizeSp = (defaultsMask & 8) != 0 ? 10.0f : maxTextSizeSp;
        // The same opaque gray is parsed for every instance, yet it still takes part in equals and
        // hashCode.
        int color = Color.parseColor("#FF7A7A7A");
        this.maxWidthDp = maxWidthDp;
        this.maxTextLens = maxTextLens;
        this.minTextSizeSp = minTextSizeSp;
        this.maxTextSizeSp = maxTextSizeSp;
        this.textColor = color;
        // This copies the maximum text size after any default has been applied.
        this.targetSizeSp = maxTextSizeSp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TipConfig)) {
            return false;
        } else {
            TipConfig config = (TipConfig) other;

            // Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, which
            // matches Float.hashCode.
            if (Float.compare(this.maxWidthDp, config.maxWidthDp) != 0) {
                return false;
            } else if (this.maxTextLens != config.maxTextLens) {
                return false;
            } else if (Float.compare(this.minTextSizeSp, config.minTextSizeSp) != 0) {
                return false;
            } else if (Float.compare(this.maxTextSizeSp, config.maxTextSizeSp) != 0) {
                return false;
            } else if (this.textColor != config.textColor) {
                return false;
            } else {
                return Float.compare(this.targetSizeSp, config.targetSizeSp) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each field is folded in order with the multiplier 31, and the last field is added
        // without a further multiplication.
        int result = Float.hashCode(this.maxWidthDp) * 31;
        result = IntHashUtil.accumulate(maxTextLens, result, 31);
        result = FloatHashUtil.accumulate(minTextSizeSp, result, 31);
        result = FloatHashUtil.accumulate(maxTextSizeSp, result, 31);
        result = IntHashUtil.accumulate(textColor, result, 31);

        return Float.hashCode(this.targetSizeSp) + result;
    }

    @Override
    public final String toString() {
        // The output reads as TipConfig(name=value, ...) with the fields in declaration order.
        StringBuilder builder = new StringBuilder("TipConfig(maxWidthDp=");
        builder.append(this.maxWidthDp);
        builder.append(", maxTextLens=");
        builder.append(this.maxTextLens);

        builder.append(", minTextSizeSp=");
        builder.append(this.minTextSizeSp);

        builder.append(", maxTextSizeSp=");
        builder.append(this.maxTextSizeSp);

        builder.append(", textColor=");
        builder.append(this.textColor);

        builder.append(", targetSizeSp=");
        builder.append(this.targetSizeSp);

        builder.append(")");
        return builder.toString();
    }
}
