/*
 * Holds the look of a pay button: text and subtitle font sizes, text colour, a two-stop gradient
 * background, height and bottom margin. The constructor follows the default-argument pattern,
 * where mask bits pick defaults. equals, hashCode and toString also cover a constant text spacing
 * of 5.0, which has no field.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.unit.TextUnitType;

public final class PayButtonTheme {
    public final long textFontSize;
    public final long textColor;
    public final long subtitleFontSize;
    public final BrushSpec background;
    public final float height;
    public final float marginBottom;

    // bits of mask select the default value of each optional parameter
    public PayButtonTheme(long textFontSize, long subtitleFontSize, float height, float marginBottom, int mask) {
        // Bit 1 picks 14 sp text, bit 4 picks 8 sp subtitles, 0x20 picks a height of 44 and 0x40 a
        // margin of 12. For example, mask 0x21 gives 14 sp text and height 44 but keeps the passed
        // subtitle size and margin.
        long fontSize = (mask & 1) != 0 ? TextUnitFactory.sp(14) : textFontSize;
        // The text colour is always ColorValue.DEFAULT_COLOR, whatever the mask.
        long color = ColorValue.DEFAULT_COLOR;
        long subtitleSize = (mask & 4) != 0 ? TextUnitFactory.sp(8) : subtitleFontSize;
        Object[] colors = new ColorValue[2];
        // Both gradient stops come from fixed ARGB longs, so every theme gets the same background.
        long startColor = ColorUtils2.fromArgb(4282299135L);
        colors[0] = PackedColor.box(startColor);
        long endColor = ColorUtils2.fromArgb(4282658047L);
        colors[1] = PackedColor.box(endColor);
        List list = ListFactory.listOfArray(colors);
        GradientBrush gradient = new GradientBrush(list, null, 0L, 9187343241974906880L);
        float heightValue = (mask & 0x20) != 0 ? 44.0f : height;
        float marginValue = (mask & 0x40) != 0 ? 12.0f : marginBottom;
        this.textFontSize = fontSize;
        this.textColor = color;
        this.subtitleFontSize = subtitleSize;
        this.background = gradient;
        this.height = heightValue;
        this.marginBottom = marginValue;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PayButtonTheme)) {
                return false;
            }
            PayButtonTheme payButtonTheme = (PayButtonTheme) obj;
            // Font sizes go through the unit-aware TextUnitOps.equal and colours through
            // ColorEquality. Dimensions go through DimensionValue, and the constant spacing takes
            // part as 5.0 on both sides.
            if (!TextUnitOps.equal(this.textFontSize, payButtonTheme.textFontSize)) {
                return false;
            }
            long otherTextColor = payButtonTheme.textColor;
            int unset = PackedColor.unset;
            if (!ColorEquality.isEqual(this.textColor, otherTextColor) || !TextUnitOps.equal(this.subtitleFontSize, payButtonTheme.subtitleFontSize) || !DimensionValue.equal(5.0f, 5.0f) || !this.background.equals(payButtonTheme.background) || !DimensionValue.equal(this.height, payButtonTheme.height) || !DimensionValue.equal(this.marginBottom, payButtonTheme.marginBottom)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Mixes with factor 31 in the same field order that equals checks: text size, colour, subtitle
     * size, spacing 5.0, background, height and margin.
     */
    public final int hashCode() {
        TextUnitType[] types = TextUnitOps.TYPES;
        int i = Long.hashCode(this.textFontSize) * 31;
        int unset = PackedColor.unset;
        int spacingHash = HashCombiner.mixFloat(5.0f, Enums.hashLong(Enums.hashLong(i, 31, this.textColor), 31, this.subtitleFontSize), 31);
        int backgroundHash = (this.background.hashCode() + spacingHash) * 31;
        int heightHash = HashCombiner.mixFloat(this.height, backgroundHash, 31);
        return Float.hashCode(this.marginBottom) + heightHash;
    }

    /**
     * Each unit-bearing field uses its own formatter, and the constant spacing is reported as
     * textSpacing.
     */
    public final String toString() {
        String fontSizeText = TextUnitOps.format(this.textFontSize);
        String colorText = PackedColor.colorToString(this.textColor);
        String subtitleText = TextUnitOps.format(this.subtitleFontSize);
        String spacingText = DimensionValue.format(5.0f);
        String heightText = DimensionValue.format(this.height);
        String marginText = DimensionValue.format(this.marginBottom);
        StringBuilder builder = ColorUtils.builderOf("PayButtonTheme(textFontSize=", fontSizeText, ", textColor=", colorText, ", subtitleFontSize=");
        StringUtil.appendFourTo(builder, subtitleText, ", textSpacing=", spacingText, ", background=");
        builder.append(this.background);
        builder.append(", height=");
        builder.append(heightText);
        builder.append(", marginBottom=");
        return StringTail.appendAndBuild(builder, marginText, ")");
    }
}
