package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public final class AngleStepSliderStyle
{
    public final ComposeState numberTextStyle;
    public final long textDefaultColor;
    public final long textSelectedColor;
    public final long scaleColor;
    public final long indicatorColor;

    public AngleStepSliderStyle()
    {
        ComposeState style = new ComposeState(0L, TextUnitKt.getSp(12), FontFamily.DEFAULT,
                                                   0L, 0, 0, 0L, 16777209);
        long defaultColor = ColorUtils2.fromLong(2148472618L);
        long selectedColor = ThemePalette.SELECTED;
        long rulerColor = ColorUtils2.fromInt(856626986);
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
        if (!DimensionValue.areEqual(57.0F, 57.0F))
        {
            return false;
        }
        if (!DimensionValue.areEqual(10.0F, 10.0F))
        {
            return false;
        }
        if (!numberTextStyle.equals(style.numberTextStyle))
        {
            return false;
        }
        int marker = PackedColor.MARKER;
        if (!(UnsignedLong.isEqual(textDefaultColor, style.textDefaultColor)))
        {
            return false;
        }
        if (!(UnsignedLong.isEqual(textSelectedColor, style.textSelectedColor)))
        {
            return false;
        }
        if (!(UnsignedLong.isEqual(scaleColor, style.scaleColor)))
        {
            return false;
        }
        if (!DimensionValue.areEqual(1.0F, 1.0F))
        {
            return false;
        }
        if (!DimensionValue.areEqual(8.0F, 8.0F))
        {
            return false;
        }
        if (!DimensionValue.areEqual(14.0F, 14.0F))
        {
            return false;
        }
        if (!(UnsignedLong.isEqual(indicatorColor, style.indicatorColor)))
        {
            return false;
        }
        if (!DimensionValue.areEqual(2.0F, 2.0F))
        {
            return false;
        }
        if (!DimensionValue.areEqual(18.0F, 18.0F))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        int offset = StringUtils4.mixFloat(10.0F, Float.hashCode(57.0F) * 31, 31);
        offset = StringUtils4.mixObject(numberTextStyle, offset, 31);
        int marker = PackedColor.MARKER;
        long cnt = textDefaultColor;
        offset = ProtoMethods.mixLong(offset, 31, cnt);
        cnt = textSelectedColor;
        offset = ProtoMethods.mixLong(offset, 31, cnt);
        cnt = scaleColor;
        offset = ProtoMethods.mixLong(offset, 31, cnt);
        offset = StringUtils4.mixFloat(1.0F, offset, 31);

        offset = StringUtils4.mixFloat(8.0F, offset, 31);
        offset = StringUtils4.mixFloat(14.0F, offset, 31);
        cnt = indicatorColor;
        offset = ProtoMethods.mixLong(offset, 31, cnt);

        offset = StringUtils4.mixFloat(2.0F, offset, 31);
        return Float.hashCode(18.0F) + offset;
    }

    @Override
    public final String toString()
    {
        String tmp = DimensionValue.asString(57.0F);
        String tmp2 = DimensionValue.asString(10.0F);
        String tmp3 = PackedColor.colorToString(textDefaultColor);
        String tmp4 = PackedColor.colorToString(textSelectedColor);
        String tmp5 = PackedColor.colorToString(scaleColor);
        String tmp6 = DimensionValue.asString(1.0F);
        String tmp7 = DimensionValue.asString(8.0F);
        String tmp8 = DimensionValue.asString(14.0F);
        String tmp9 = PackedColor.colorToString(indicatorColor);
        String tmp10 = DimensionValue.asString(2.0F);
        String tmp11 = DimensionValue.asString(18.0F);

        StringBuilder sb = CircleSolver.startBuilder(
            "AngleStepSliderStyle(height=", tmp, ", textTopPadding=", tmp2, ", numberTextStyle="
        );

        sb.append(numberTextStyle);
        sb.append(", textDefaultColor=");
        sb.append(tmp3);
        sb.append(", textSelectedColor=");
        MiscUtils3.appendFourTo(sb, tmp4, ", scaleColor=", tmp5, ", scaleWidth=");
        MiscUtils3.appendFourTo(sb, tmp6, ", smallScaleHeight=", tmp7, ", bigScaleHeight=");
        MiscUtils3.appendFourTo(sb, tmp8, ", indicatorColor=", tmp9, ", indicatorWidth=");
        return MiscUtils3.appendFour(sb, tmp10, ", indicatorHeight=", tmp11, ")");
    }
}
