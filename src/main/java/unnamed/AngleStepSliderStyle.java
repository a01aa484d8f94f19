/*
 * Immutable style for an angle step slider: a 12 sp number text style plus four colours. Its sizes
 * are fixed constants rather than stored fields: height 57, text top padding 10, scale width 1,
 * small and big scale heights 8 and 14, and indicator width 2 and height 18, all in dp. equals,
 * hashCode and toString follow data-class form over all twelve properties. Because the sizes are
 * constants, only the text style and the colours can differ between instances.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.graphics.ColorKt;

public final class AngleStepSliderStyle
{
    public final TextStyle numberTextStyle;
    public final long textDefaultColor;
    public final long textSelectedColor;
    public final long scaleColor;
    public final long indicatorColor;

    public AngleStepSliderStyle()
    {
        // ComposeState (TextStyle's defaults form: 12 sp, the default family, the rest unset).
        TextStyle style = IndicatorDraw.textStyle(PackedColor.Unspecified, 12.0F, FontFamily.Companion.getDefault());
        // The default text colour comes from ColorUtils2.fromLong, while the scale colour uses
        // Compose's Color(int), which reads the int as packed ARGB bits. The selected and
        // indicator colours are shared theme constants.
        long defaultColor = ColorUtils2.fromLong(2148472618L);
        long selectedColor = ThemePalette.SELECTED;
        long rulerColor = ColorKt.Color(856626986);
        long pointerColor = ThemePalette.INDICATOR;
        numberTextStyle = style;
        textDefaultColor = defaultColor;
        textSelectedColor = selectedColor;
        scaleColor = rulerColor;
        indicatorColor = pointerColor;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof AngleStepSliderStyle))
        {
            return false;
        }

        AngleStepSliderStyle style = (AngleStepSliderStyle) other;
        // These constant-to-constant comparisons stand for the fixed dimensions and always pass,
        // so they never decide the result.
        if (Float.compare(57.0F, 57.0F) != 0)
        {
            return false;
        }
        if (Float.compare(10.0F, 10.0F) != 0)
        {
            return false;
        }
        // The text style is compared with its own equals. The colours below are compared as raw
        // packed longs, so two colours are equal only when every bit matches.
        if (!numberTextStyle.equals(style.numberTextStyle))
        {
            return false;
        }
        int marker = PackedColor.unset;
        if (!(textDefaultColor == style.textDefaultColor))
        {
            return false;
        }
        if (!(textSelectedColor == style.textSelectedColor))
        {
            return false;
        }
        if (!(scaleColor == style.scaleColor))
        {
            return false;
        }
        if (Float.compare(1.0F, 1.0F) != 0)
        {
            return false;
        }
        if (Float.compare(8.0F, 8.0F) != 0)
        {
            return false;
        }
        if (Float.compare(14.0F, 14.0F) != 0)
        {
            return false;
        }
        if (!(indicatorColor == style.indicatorColor))
        {
            return false;
        }
        if (Float.compare(2.0F, 2.0F) != 0)
        {
            return false;
        }
        if (Float.compare(18.0F, 18.0F) != 0)
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The hash is built in property order, adding each value's hash and then multiplying by
        // 31. Height seeds it as Float.hashCode(57) * 31, textTopPadding is mixed next, and the
        // last term, indicatorHeight, is added without a final multiply. Changing the order
        // changes every hash.
        int offset = mixFloat(10.0F, Float.hashCode(57.0F) * 31, 31);
        offset = mixObject(numberTextStyle, offset, 31);
        int marker = PackedColor.unset;
        long cnt = textDefaultColor;
        offset = mixLong(offset, 31, cnt);
        cnt = textSelectedColor;
        offset = mixLong(offset, 31, cnt);
        cnt = scaleColor;
        offset = mixLong(offset, 31, cnt);
        offset = mixFloat(1.0F, offset, 31);

        offset = mixFloat(8.0F, offset, 31);
        offset = mixFloat(14.0F, offset, 31);
        cnt = indicatorColor;
        offset = mixLong(offset, 31, cnt);

        offset = mixFloat(2.0F, offset, 31);
        return Float.hashCode(18.0F) + offset;
    }

    @Override
    public final String toString()
    {
        // Each dimension is written as its float text plus a dp suffix, so height appears as
        // 57.0.dp.
        String tmp = 57.0F + ".dp";
        String tmp2 = 10.0F + ".dp";
        String tmp3 = PackedColor.colorToString(textDefaultColor);
        String tmp4 = PackedColor.colorToString(textSelectedColor);
        String tmp5 = PackedColor.colorToString(scaleColor);
        String tmp6 = 1.0F + ".dp";
        String tmp7 = 8.0F + ".dp";
        String tmp8 = 14.0F + ".dp";
        String tmp9 = PackedColor.colorToString(indicatorColor);
        String tmp10 = 2.0F + ".dp";
        String tmp11 = 18.0F + ".dp";

        // The field order here matches the order used by equals and hashCode.
        StringBuilder sb = new StringBuilder().append("AngleStepSliderStyle(height=").append(tmp).append(", textTopPadding=").append(tmp2).append(", numberTextStyle=");

        sb.append(numberTextStyle);
        sb.append(", textDefaultColor=");
        sb.append(tmp3);
        sb.append(", textSelectedColor=");
        sb.append(tmp4).append(", scaleColor=").append(tmp5).append(", scaleWidth=");
        sb.append(tmp6).append(", smallScaleHeight=").append(tmp7).append(", bigScaleHeight=");
        sb.append(tmp8).append(", indicatorColor=").append(tmp9).append(", indicatorWidth=");
        return sb.append(tmp10).append(", indicatorHeight=").append(tmp11).append(")").toString();
    }

    // The data class's hash steps: the value's hash added to the running hash, times 31.
    private static int mixFloat(float value, int hash, int multiplier)
    {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    private static int mixObject(Object value, int hash, int multiplier)
    {
        return (value.hashCode() + hash) * multiplier;
    }

    /**
     * This helper takes the hash first and the long last, unlike the other two helpers.
     * Long.hashCode folds the upper and lower 32 bits together with XOR.
     */
    private static int mixLong(int hash, int multiplier, long value)
    {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
