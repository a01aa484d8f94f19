/*
 * Immutable pair of a packed font size and a packed color with value equality: equals and hashCode
 * cover both fields, and toString formats each field with its own helper.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class BottomLinksTheme {
    public final long color;
    public final long fontSize;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomLinksTheme)) {
            return false;
        }
        BottomLinksTheme bottomLinksTheme = (BottomLinksTheme) other;
        // Font sizes are compared with TextUnitUtils.isEqual and colors with UnsignedLong.isEqual,
        // both on the packed long values.
        if (!TextUnitUtils.isEqual(this.fontSize, bottomLinksTheme.fontSize)) {
            return false;
        }
        int i2 = PackedColor.unset;
        return UnsignedLong.isEqual(this.color, bottomLinksTheme.color);
    }

    @Override
    public final int hashCode() {
        Descriptor[] descriptorArr = TextUnitUtils.fields;
        // The two field hashes combine as 31 * hash(fontSize) + hash(color), the same fields that
        // equals compares.
        int i = Long.hashCode(this.fontSize) * 31;
        int i2 = PackedColor.unset;
        return Long.hashCode(this.color) + i;
    }

    @Override
    public final String toString() {
        return StringParts.concat("BottomLinksTheme(fontSize=", TextUnitUtils.format(this.fontSize), ", color=", PackedColor.colorToString(this.color), ")");
    }

    /**
     * When bit 0 of i is set, j is replaced by the default size packInt(8); the color is the fixed
     * constant whatever i holds.
     */
    public BottomLinksTheme(long j, int i) {
        this((i & 1) != 0 ? ComposeUtils8.packInt(8) : j, ColorKt.Color(2318611251L));
    }

    public BottomLinksTheme(long j, long j2) {
        this.fontSize = j;
        this.color = j2;
    }
}
