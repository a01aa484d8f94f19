/*
 * Text style that holds one packed color value. It has no brush, bases hashing and equality on the
 * value, and getFontSize returns the color's alpha.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

public final class TextColorStyle implements StyleValue {
    public final long value;

    public TextColorStyle(long value) {
        this.value = value;
        // Only the packed value 16 is refused; the message points callers to
        // TextForegroundStyle.Unspecified for that case.
        if ((value != 16L ? 1 : 0) == 0) {
            Checks.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getFontSize() {
        return PackedColor.getAlpha(value);
    }

    @Override
    public final long getRawValue() {
        return value;
    }

    @Override
    public final Brush getBrush() {
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TextColorStyle) {
                long other = ((TextColorStyle) o).value;
                int unset = PackedColor.unset;
                // Values are compared through UnsignedLong.isEqual.
                if (UnsignedLong.isEqual(this.value, other)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int unset = PackedColor.unset;
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        // The color is shown through PackedColor.colorToString, not as the raw long.
        return StringBuilderUtil.concat("ColorStyle(value=", PackedColor.colorToString(value), ")");
    }
}
