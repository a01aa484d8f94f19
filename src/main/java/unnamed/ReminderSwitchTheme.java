/*
 * Holds sizing and color values for a reminder switch, with value-style equals, hashCode and
 * toString built from a helper for each field's kind of value.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class ReminderSwitchTheme {
    public final float height;
    public final long backgroundColor;
    public final float horizontalPadding;
    public final long textFontSize;

    /**
     * The i & 1 bit replaces f with the default height 54, i & 4 replaces f2 with padding 24, and
     * i & 8 replaces j with sp(18). For example, i = 9 keeps f2 but uses the default height and
     * font size. The background color is always the fixed constant, whatever the arguments.
     */
    public ReminderSwitchTheme(float f, float f2, int i, long j) {
        long d = ColorKt.Color(4294243572L);
        j = (i & 8) != 0 ? ColorAlpha.sp(18) : j;
        float f3 = (i & 1) != 0 ? 54 : f;
        float f4 = (i & 4) != 0 ? 24 : f2;
        this.height = f3;
        this.backgroundColor = d;
        this.horizontalPadding = f4;
        this.textFontSize = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderSwitchTheme)) {
            return false;
        }
        ReminderSwitchTheme reminderSwitchTheme = (ReminderSwitchTheme) obj;
        // Each field goes through the equality helper for its kind of value: dimension, color or
        // text unit.
        if (!DimensionValue.equal(this.height, reminderSwitchTheme.height)) {
            return false;
        }
        int i = PackedColor.unset;
        if (ColorEquality.equal(this.backgroundColor, reminderSwitchTheme.backgroundColor)
                && DimensionValue.equal(this.horizontalPadding, reminderSwitchTheme.horizontalPadding)) {
            return TextUnitUtils.equal(this.textFontSize, reminderSwitchTheme.textFontSize);
        }
        return false;
    }

    public final int hashCode() {
        int i = PackedColor.unset;
        // Fields are mixed in order with multiplier 31, and the font size hash is added last.
        int d = StringUtils4.hashFloat(this.horizontalPadding,
                HashSupport.hashLong(Float.hashCode(this.height) * 31, 31, this.backgroundColor), 31);
        TextUnitSpec[] textUnitSpecArr = TextUnitUtils.specs;
        return Long.hashCode(this.textFontSize) + d;
    }

    public final String toString() {
        String c = DimensionValue.format(this.height);
        String h = PackedColor.colorToString(this.backgroundColor);
        String c2 = DimensionValue.format(this.horizontalPadding);
        String f = TextUnitUtils.format(this.textFontSize);
        return StringUtil.appendAll(DataClassSupport.builderOf("NotificationReminderSwitchTheme(height=", c,
                ", backgroundColor=", h, ", horizontalPadding="), c2, ", textFontSize=", f, ")");
    }
}
