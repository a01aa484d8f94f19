/*
 * Text style for a subscribe tip, with the font size and color each packed into a long. The
 * constructor takes the given font size unless the mask selects a 12sp default, and it always sets
 * the color to one fixed value whatever the arguments. equals compares through FontSizes.equal and
 * ULongValues.equal, and toString formats both values through their helpers.
 */
package unnamed;

public final class SubscribeTipTheme {

    public final long fontSize;
    public final long color;

    // Bit 1 of mask selects the default 12sp font size; the color is always fixed.
    public SubscribeTipTheme(long fontSize, int mask) {
        long size = (mask & 1) != 0 ? SpUnits.sp(12) : fontSize;
        // The constant is turned into the packed long form through ColorValues.fromArgb; it is not
        // a constructor argument.
        long fixedColor = ColorValues.fromArgb(2318611251L);
        this.fontSize = size;
        this.color = fixedColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscribeTipTheme)) {
            return false;
        }
        SubscribeTipTheme subscribeTipTheme = (SubscribeTipTheme) other;
        return FontSizes.equal(this.fontSize, subscribeTipTheme.fontSize) && ULongValues.equal(this.color, subscribeTipTheme.color);
    }

    @Override
    public int hashCode() {
        // Hashes the two raw packed longs, using the multiplier 31.
        return (Long.hashCode(this.fontSize) * 31) + Long.hashCode(this.color);
    }

    @Override
    public String toString() {
        String f = FontSizes.format(this.fontSize);
        String colorToString = PackedColor.colorToString(this.color);
        return "SubscribeTipTheme(fontSize=" + f + ", color=" + colorToString + ")";
    }
}
