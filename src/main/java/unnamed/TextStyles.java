/*
 * Supplies StyleSpec values. One of two shared instances is reused when the thickness and color
 * are at their defaults, and a new StyleSpec is created otherwise.
 */
package unnamed;

public abstract class TextStyles {
    public static final CompositionSlot DEFAULT_STYLE = new CompositionSlot(new DefaultValueFactory((byte)24),(byte) 0);

    public static final StyleSpec FILLED_STYLE = new StyleSpec(true, Float.NaN,PackedColor.Unspecified);
    public static final StyleSpec EMPTY_STYLE = new StyleSpec( false, Float.NaN, PackedColor.Unspecified);

    public static StyleSpec createStyle(float strokeThickness, int defaultsMask) {
        boolean filled;
        // Bit 1 of defaultsMask alone decides filled; when it is clear, the style is unfilled.
        if ((defaultsMask & 1) != 0) {
            filled = true;
        } else {
            filled = false;
        }
        // Bit 2 discards the passed thickness in favour of NaN, the default.
        if ((defaultsMask & 2) != 0) {
            strokeThickness = Float.NaN;
        }
        long j2 = PackedColor.Unspecified;
        // Default thickness and color reuse the shared instances
        if (DimensionValue.isEqual(strokeThickness, Float.NaN) && UnsignedLong.isEqual(j2, j2)) {
            if (filled) {
                return FILLED_STYLE;
            }
            return EMPTY_STYLE;
        }
        return new StyleSpec(filled, strokeThickness, j2);
    }
}
