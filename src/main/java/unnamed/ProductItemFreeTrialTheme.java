/*
 * Holds styling values for a free-trial product item: two dimensions, a text color, a font size
 * and a gradient brush. The constructor takes a bit mask that swaps arguments for defaults, while
 * the text color and brush are always the same fixed values. equals, hashCode and toString all
 * cover these fields plus the constant top margin.
 */
package unnamed;

import java.util.List;

public final class ProductItemFreeTrialTheme {
    public final float marginHorizontal;
    public final float padding;
    public final long textColor;
    public final long fontSize;
    public final PaintBrush brush;

    /**
     * Mask bits pick defaults over arguments: bit 1 gives marginHorizontal 2, bit 4 gives padding
     * 4, and bit 16 gives ComposeUtils8.packInt(12) as the font size. For example, mask 5 sets
     * bits 1 and 4, so margin 2 and padding 4 are used while fontSize comes from the argument.
     */
    public ProductItemFreeTrialTheme(float marginHorizontal, float padding, int mask, long fontSize) {
        long defaultTextColor = PackedColor.Black;
        long resolvedFontSize;
        if ((mask & 16) != 0) {
            resolvedFontSize = ComposeUtils8.packInt(12);
        } else {
            resolvedFontSize = fontSize;
        }
        // The brush is a linear gradient between two fixed ARGB colors, built anew for each
        // instance.
        List colorStops = Lists.listOf(new ColorValue[]{PackedColor.box(ColorUtils2.fromArgb(4284048383L)), PackedColor.box(ColorUtils2.fromArgb(4280452063L))});
        LinearGradientShader gradient = new LinearGradientShader(colorStops, null, 0L, 9187343241974906880L);
        float resolvedMarginHorizontal = ((mask & 1) == 0) ? marginHorizontal : 2.0f;
        float resolvedPadding = ((mask & 4) == 0) ? padding : 4.0f;
        this.marginHorizontal = resolvedMarginHorizontal;
        this.padding = resolvedPadding;
        this.textColor = defaultTextColor;
        this.fontSize = resolvedFontSize;
        this.brush = gradient;
    }

    // The top margin is not configurable and is always 5.
    @Override
    public final boolean equals(Object obj) {
        // Dimensions are compared through DimensionValue.areEqual, the packed color and size
        // through their own helpers, and the brush through its equals. Two instances built from
        // the same arguments and mask are therefore equal only if their gradient brushes are.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductItemFreeTrialTheme)) {
            return false;
        }
        ProductItemFreeTrialTheme productItemFreeTrialTheme = (ProductItemFreeTrialTheme) obj;
        if (!(DimensionValue.areEqual(this.marginHorizontal, productItemFreeTrialTheme.marginHorizontal) && DimensionValue.areEqual(5.0f, 5.0f) && DimensionValue.areEqual(this.padding, productItemFreeTrialTheme.padding))) {
            return false;
        }
        int stability = PackedColor.unset;
        return ColorEquality.isEqual(this.textColor, productItemFreeTrialTheme.textColor) && SizeUtils.isEqual(this.fontSize, productItemFreeTrialTheme.fontSize) && this.brush.equals(productItemFreeTrialTheme.brush);
    }

    @Override
    public final int hashCode() {
        // The hash mixes the same fields as equals, in the same order, with multiplier 31.
        int result = StringUtils4.combine(5.0f, Float.hashCode(this.marginHorizontal) * 31, 31);
        result = StringUtils4.combine(this.padding, result, 31);
        int stability = PackedColor.unset;
        result = Enums.combineHash(result, 31, this.textColor);
        SizeUnit[] units = SizeUtils.units;
        result = Enums.combineHash(result, 31, this.fontSize);
        return this.brush.hashCode() + result;
    }

    @Override
    public final String toString() {
        String marginHorizontalText = DimensionValue.asString(this.marginHorizontal);
        String marginTopText = DimensionValue.asString(5.0f);
        String paddingText = DimensionValue.asString(this.padding);
        String textColorText = PackedColor.colorToString(this.textColor);
        String fontSizeText = SizeUtils.asString(this.fontSize);
        StringBuilder builder = ColorUtils.startBuilder("ProductItemFreeTrialTheme(marginHorizontal=", marginHorizontalText, ", marginTop=", marginTopText, ", padding=");
        StringUtil.appendAll(builder, paddingText, ", textColor=", textColorText, ", fontSize=");
        builder.append(fontSizeText);
        builder.append(", brush=");
        builder.append(this.brush);
        builder.append(")");
        return builder.toString();
    }
}
