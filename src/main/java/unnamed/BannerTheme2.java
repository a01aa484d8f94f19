/*
 * Holds the final styling values for banner items: shape, colors, font sizes, spacing, content
 * padding and top margin. The constructor takes each of three values either from its argument or
 * from a built-in default chosen by a bit in the defaults mask. Shape, colors and font sizes are
 * fixed for every instance. equals, hashCode and toString cover the same fields, plus three text
 * margins of 10, 15 and 5 that are constants rather than fields.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Theme for banner items
 */
public final class BannerTheme2 {
    // Item decoration
    public final ShapeHolder itemShape;

    public final long itemTitleColor;
    public final long itemContentColor;

    public final long itemTitleFontSize;
    public final long itemContentFontSize;

    public final float itemSpacing;
    public final Padding contentPadding;

    // Margin top of banner
    public final float marginTop;

    /**
     * Example: defaults = 0x300 sets bits 0x200 and 0x100, so padding becomes
     * PaddingModifiers.of(2, 15.0f, 0.0f) and spacing becomes 10.0f, while top is taken from the
     * argument. defaults = 0 keeps all three arguments, and bits other than 0x100, 0x200 and 0x400
     * are ignored.
     */
    public BannerTheme2(
        float spacing, 
        PaddingSpec padding, 
        float top, 
        int defaults) {
        long titleFontSize = ComposeUtils8.packInt(16);
        long contentFontSize = ComposeUtils8.packInt(12);
        // Bits of defaults select the default padding, spacing and top margin
        PaddingSpec resolvedPadding = (defaults & 0x200) != 0 ? PaddingModifiers.of(2, 15.0f, 0.0f) : padding;
        float resolvedSpacing = (defaults & 0x100) != 0 ? 10.0f : spacing;
        float resolvedTop = (defaults & 0x400) != 0 ? 30.0f : top;

        this.itemShape = ShapeKt.rounded(15.0f);
            this.itemTitleColor = PackedColor.White;
            // The content color reuses the title color, so both are always white.
            this.itemContentColor = this.itemTitleColor;
            this.itemTitleFontSize = titleFontSize;
            this.itemContentFontSize = contentFontSize;
            this.itemSpacing = resolvedSpacing;
            this.contentPadding = resolvedPadding;
            this.marginTop = resolvedTop;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BannerTheme2) {
                BannerTheme2 other = (BannerTheme2) obj;
                if (itemShape.equals(other.itemShape)) {
                    int unset = PackedColor.unset;
                    // The three constant margin comparisons are always true, so equality rests on
                    // the shape, colors, font sizes, spacing, padding and top margin.
                    if (e5g.a(itemTitleColor, other.itemTitleColor) && e5g.a(itemContentColor, other.itemContentColor) && FontSize.isEqual(itemTitleFontSize, other.itemTitleFontSize) && FontSize.isEqual(itemContentFontSize, other.itemContentFontSize) && DimensionValue.isEqual(10.0f, 10.0f) && DimensionValue.isEqual(15.0f, 15.0f) && DimensionValue.isEqual(5.0f, 5.0f) && DimensionValue.isEqual(itemSpacing, other.itemSpacing) && contentPadding.equals(other.contentPadding) && DimensionValue.isEqual(marginTop, other.marginTop)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int i = itemShape.hashCode() * 31;
        int unset = PackedColor.unset;
        int colorHash = ProtoMethods.combineHash(ProtoMethods.combineHash(i, 31, itemTitleColor), 31, itemContentColor);
        FontSizeType[] types = FontSize.TYPES;
        // The constants 10, 15 and 5 are folded into the hash in the same order on every instance.
        // They change the hash value but not which instances collide, so the hash stays consistent
        // with equals.
        int sizeHash = HashCombiner.combine(5.0f, HashCombiner.combine(15.0f, HashCombiner.combine(10.0f, ProtoMethods.combineHash(ProtoMethods.combineHash(colorHash, 31, itemTitleFontSize), 31, itemContentFontSize), 31), 31), 31);
        int spacingHash = HashCombiner.combine(itemSpacing, sizeHash, 31);
        int paddingHash = (contentPadding.hashCode() + spacingHash) * 31;
        return Float.hashCode(marginTop) + paddingHash;
    }

    @Override
    public final String toString() {
        String colorToString = PackedColor.colorToString(itemTitleColor);
        String colorToString2 = PackedColor.colorToString(itemContentColor);
        String titleSizeString = FontSize.format(itemTitleFontSize);
        String contentSizeString = FontSize.format(itemContentFontSize);
        String format = DimensionValue.format(10.0f);
        String format2 = DimensionValue.format(15.0f);
        String format3 = DimensionValue.format(5.0f);
        String format4 = DimensionValue.format(itemSpacing);
        String format5 = DimensionValue.format(marginTop);
        // The output lists the fixed margins as itemTextMarginHorizontal 10, itemTextMarginBottom
        // 15 and itemTextSpacing 5, although they are not fields.
        StringBuilder sb = new StringBuilder("BannerTheme(itemShape=");
            sb.append(itemShape);
            sb.append(", itemTitleColor=");
            sb.append(colorToString);
            sb.append(", itemContentColor=");
            MiscUtils3.appendFourTo(sb, colorToString2, ", itemTitleFontSize=", titleSizeString, ", itemContentFontSize=");
            MiscUtils3.appendFourTo(sb, contentSizeString, ", itemTextMarginHorizontal=", format, ", itemTextMarginBottom=");
            MiscUtils3.appendFourTo(sb, format2, ", itemTextSpacing=", format3, ", itemSpacing=");
        return MathUtils2.appendField(sb.append(format4).append(", contentPadding=").append(contentPadding).append(", marginTop="), format5, ")");
    }
}
