/*
 * Holds the fixed styling for a two-part element. Insets, paddings, spacing and shape are stored
 * as given. Four text styles are built from two fonts and sizes, each paired once with the
 * container color and once with the outline color. The start styles take the label font and size,
 * and the end styles take the value font and size.
 */
package unnamed;

public final class DualStyleSpec {
    public final float horizontalInset;
    public final float verticalInset;
    public final long containerColor;
    public final ComposeState startStyle;
    public final ComposeState endStyle;
    public final ComposeState startOutline;
    public final ComposeState endOutline;
    public final float startPadding;
    public final float endPadding;
    public final float spacing;
    public final ShapeSpec shape;

    public DualStyleSpec(float horizontalInset, float verticalInset, long labelFontSize, FontSpec labelFont,
                         long valueFontSize, FontSpec valueFont, float startPadding, float endPadding,
                         float spacing, ShapeSpec shape) {
        // Both colors come from shared static tokens rather than arguments, so every instance gets
        // the same pair.
        long containerColor = ColorTokens.container;
        long outlineColor = ColorTokens.outline;
        // Calling getClass makes a null font fail here with NullPointerException, before any style
        // is built.
        labelFont.getClass();
        valueFont.getClass();
        ComposeState startStyle = new ComposeState(containerColor, labelFontSize, labelFont, 0L, 0, 0, 0L, 16777208);
        ComposeState endStyle = new ComposeState(containerColor, valueFontSize, valueFont, 0L, 0, 0, 0L, 16777208);
        ComposeState startOutlineStyle = new ComposeState(outlineColor, labelFontSize, labelFont, 0L, 0, 0, 0L, 16777208);
        ComposeState endOutlineStyle = new ComposeState(outlineColor, valueFontSize, valueFont, 0L, 0, 0, 0L, 16777208);
        this.horizontalInset = horizontalInset;
        this.verticalInset = verticalInset;
        this.containerColor = containerColor;
        this.startStyle = startStyle;
        this.endStyle = endStyle;
        this.startOutline = startOutlineStyle;
        this.endOutline = endOutlineStyle;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.spacing = spacing;
        this.shape = shape;
    }
}
