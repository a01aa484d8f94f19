/*
 * Holds one color and one padding value, both fixed in the no-argument constructor, with equality,
 * hashing and text over those two fields.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

public final class OverscrollConfiguration {
    public final long glowColor;
    public final ComposeContentFactory drawPadding;

    public OverscrollConfiguration() {
        // ColorUtils2.color turns the literal into the packed long that equals, hashCode and
        // toString work on.
        long color = ColorUtils2.color(4284900966L);
        PaddingValues padding = PaddingModifiers.paddingValues(3, 0.0F, 0.0F);
        this.glowColor = color;
        this.drawPadding = padding;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this != obj) {
            final Class objClass;
            if (obj != null) {
                objClass = obj.getClass();
            } else {
                objClass = null;
            }

            // Accepts only the exact class, not a subclass. A null obj gives a null class here and
            // so returns false.
            if (OverscrollConfiguration.class.equals(objClass)) {
                obj.getClass();
                OverscrollConfiguration other = (OverscrollConfiguration) obj;
                long otherGlowColor = other.glowColor;
                int marker = ColorValue.staticMarker;
                // Colors are compared through ColorEquality.isEqual and padding through its own
                // equals.
                if (ColorEquality.isEqual(this.glowColor, otherGlowColor) && this.drawPadding.equals(other.drawPadding)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int marker = ColorValue.staticMarker;
        int hash = Long.hashCode(this.glowColor);
        // Long.hashCode of the color, times 31, plus the padding hash; these are the same two
        // fields equals checks.
        return hash * 31 + this.drawPadding.hashCode();
    }

    @Override
    public final String toString() {
        return "OverscrollConfiguration(glowColor=" + PackedColor.colorToString(this.glowColor) + ", drawPadding=" + this.drawPadding + ')';
    }
}
