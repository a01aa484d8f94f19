/*
 * Holds the values a banner is drawn with: a height, paddings, an icon size, a gradient brush, two
 * text styles, and a button shape and two button colours. Seven of these come from the
 * constructor. The button shape and both button colours are always taken from shared defaults.
 * equals, hashCode and toString also fold in a fixed 4.0 text/icon spacing that has no field of
 * its own.
 */
package unnamed;

public final class BannerTheme {
    public final float height;
    public final Insets2 contentPadding;
    public final float vipIconSize;
    public final GradientBrush backgroundBrush;
    public final ComposeState descTextStyle;
    public final ComposeState buttonTextStyle;
    public final Insets2 buttonContentPadding;
    public final EventTarget buttonShape;
    /**
     * Colours are packed into a long, so they are compared with LongBits.isEqual and printed
     * through PackedColor.colorToString rather than as raw numbers.
     */
    public final long buttonContainerColor;
    public final long buttonContentColor;

    public BannerTheme(float height, Insets2 contentPadding, float vipIconSize, GradientBrush gradientBrush, ComposeState descTextStyle, ComposeState buttonTextStyle, Insets2 buttonContentPadding) {
        // The button shape and colours are not parameters, so every instance gets these same three
        // values.
        ShapeHolder shape = ShapeKt.defaultShape;
        long color = PackedColor.White;
        long contentColor = ColorTokens2.defaultColor;
        // getClass() throws NullPointerException if the default shape is null, so construction
        // fails before any field is set.
        shape.getClass();
        this.height = height;
        this.contentPadding = contentPadding;
        this.vipIconSize = vipIconSize;
        this.backgroundBrush = gradientBrush;
        this.descTextStyle = descTextStyle;
        this.buttonTextStyle = buttonTextStyle;
        this.buttonContentPadding = buttonContentPadding;
        this.buttonShape = shape;
        this.buttonContainerColor = color;
        this.buttonContentColor = contentColor;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise the other object must be a
        // BannerTheme that matches on every field: dimensions through DimensionValue.isEqual and
        // objects through equals.
        if (this != obj) {
            if (obj instanceof BannerTheme) {
                BannerTheme bannerTheme = (BannerTheme) obj;
                // The text/icon spacing is the fixed 4.0 value on both sides.
                if (DimensionValue.isEqual(this.height, bannerTheme.height) && this.contentPadding.equals(bannerTheme.contentPadding) && DimensionValue.isEqual(this.vipIconSize, bannerTheme.vipIconSize) && DimensionValue.isEqual(4.0F, 4.0F) && this.backgroundBrush.equals(bannerTheme.backgroundBrush) && this.descTextStyle.equals(bannerTheme.descTextStyle) && this.buttonTextStyle.equals(bannerTheme.buttonTextStyle) && this.buttonContentPadding.equals(bannerTheme.buttonContentPadding) && this.buttonShape.equals(bannerTheme.buttonShape)) {
                    long otherContainerColor = bannerTheme.buttonContainerColor;
                    int unset = PackedColor.unset;
                    // The two packed colours are compared last, and only after every other field
                    // has matched.
                    return LongBits.isEqual(this.buttonContainerColor, otherContainerColor) && LongBits.isEqual(this.buttonContentColor, bannerTheme.buttonContentColor);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.backgroundBrush.hashCode();
        // Builds a 31-based chain over the fields in declaration order, with the constant 4.0
        // spacing folded in after vipIconSize. The container colour enters through
        // ProtoMethods.hashLong, and the content colour's hash is added last with no multiply.
        int combined = ProtoMethods.hashLong(this.buttonShape.hashCode() + ((this.buttonContentPadding.hashCode() + HashCombiner.hashObject(this.buttonTextStyle, HashCombiner.hashObject(this.descTextStyle, (hashCode + HashCombiner.hashFloat(4.0F, HashCombiner.hashFloat(this.vipIconSize, (this.contentPadding.hashCode() + Float.hashCode(this.height) * 31) * 31, 31), 31)) * 31, 31)) * 31)) * 31, 31, this.buttonContainerColor);
        int unset = PackedColor.unset;
        return Long.hashCode(this.buttonContentColor) + combined;
    }

    @Override
    public final String toString() {
        // Dimensions and colours are first turned to text by their own formatters, then written in
        // field order, with the fixed spacing shown as textIconSpacing.
        String heightText = DimensionValue.asString(this.height);
        String vipIconSizeText = DimensionValue.asString(this.vipIconSize);
        String spacingText = DimensionValue.asString(4.0F);
        String containerColorText = PackedColor.colorToString(this.buttonContainerColor);
        String contentColorText = PackedColor.colorToString(this.buttonContentColor);
        StringBuilder builder = new StringBuilder("BannerTheme(height=");
        builder.append(heightText);
        builder.append(", contentPadding=");
        builder.append(this.contentPadding);
        builder.append(", vipIconSize=");
        StringAppender.appendAll(builder, vipIconSizeText, ", textIconSpacing=", spacingText, ", backgroundBrush=");
        builder.append(this.backgroundBrush);
        builder.append(", descTextStyle=");
        builder.append(this.descTextStyle);
        builder.append(", buttonTextStyle=");
        builder.append(this.buttonTextStyle);
        builder.append(", buttonContentPadding=");
        builder.append(this.buttonContentPadding);
        builder.append(", buttonShape=");
        builder.append(this.buttonShape);
        builder.append(", buttonContainerColor=");
        builder.append(containerColorText);
        builder.append(", buttonContentColor=");
        return StringBuilding.appendAndBuild(builder, contentColorText, ")");
    }
}
