/*
 * Immutable title style values with value-based equality, hashing and string form. The constructor
 * picks defaults from bits in mask. A max width of 250, an image margin of 20 and the color are
 * fixed constants: they are not stored, yet they take part in equals, hashCode and toString.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitType;

public final class SubscribeTitleTheme {
    public final float marginTop;
    public final float marginBottom;
    public final long fontSize;
    public final long color;

    public SubscribeTitleTheme(long fontSize, int mask, float marginBottom) {
        // Bit 8 replaces the given font size with a packed 26. Bit 1 sets the top margin to 0
        // instead of 20. Bit 2 forces the bottom margin to 10. For example, mask 3 gives top 0 and
        // bottom 10 and keeps fontSize.
        long resolvedFontSize = (mask & 8) != 0 ? ComposeUtils8.packInt(26) : fontSize;
        long resolvedColor = ColorUtils2.fromLong(4281545523L);
        float resolvedTop = (mask & 1) != 0 ? 0.0f : 20.0f;
        float resolvedBottom = (mask & 2) != 0 ? 10.0f : marginBottom;
        this.marginTop = resolvedTop;
        this.marginBottom = resolvedBottom;
        this.fontSize = resolvedFontSize;
        this.color = resolvedColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubscribeTitleTheme) {
                SubscribeTitleTheme subscribeTitleTheme = (SubscribeTitleTheme) obj;
                // Dimensions, the text unit and the color are each compared through their own
                // helpers rather than with ==.
                if (DimensionValue.areEqual(this.marginTop, subscribeTitleTheme.marginTop) && DimensionValue.areEqual(this.marginBottom, subscribeTitleTheme.marginBottom) && DimensionValue.areEqual(250.0f, 250.0f) && TextUnitUtils.isEqualTo(this.fontSize, subscribeTitleTheme.fontSize)) {
                    long otherColor = subscribeTitleTheme.color;
                    int marker = ColorValue.MARKER;
                    if (ColorEquality.isEqual(this.color, otherColor) && DimensionValue.areEqual(20.0f, 20.0f)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each value is folded in with multiplier 31, in the same order that equals compares them,
        // so equal themes get equal hashes.
        int hash = Float.hashCode(this.marginTop) * 31;
        int combined = StringUtils4.combine(250.0f, StringUtils4.combine(this.marginBottom, hash, 31), 31);
        TextUnitType[] unitTypes = TextUnitUtils.UNIT_TYPES;
        int mixed = Enums.mix(combined, 31, this.fontSize);
        int marker = ColorValue.MARKER;
        int mixed2 = Enums.mix(mixed, 31, this.color);
        return Float.hashCode(20.0f) + mixed2;
    }

    @Override
    public final String toString() {
        String stringValue = DimensionValue.toStringValue(this.marginTop);
        String stringValue2 = DimensionValue.toStringValue(this.marginBottom);
        String stringValue3 = DimensionValue.toStringValue(250.0f);
        String format = TextUnitUtils.format(this.fontSize);
        String colorToString = PackedColor.colorToString(this.color);
        String stringValue4 = DimensionValue.toStringValue(20.0f);
        // The output lists six properties, including the constant maxWidth and imageMargin values.
        StringBuilder builder = StringUtil.buildString("SubscribeTitleTheme(marginTop=", stringValue, ", marginBottom=", stringValue2, ", maxWidth=");
        StringBuilderUtil.appendFourTo(builder, stringValue3, ", fontSize=", format, ", color=");
        return StringBuilderUtil.appendFour(builder, colorToString, ", imageMargin=", stringValue4, ")");
    }
}
