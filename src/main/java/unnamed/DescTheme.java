/*
 * Immutable styling values: items per row, text color, font size and weight, and dp sizes for
 * icons, spacing and top margin. The constructor fills unset values from a bitmask of defaults.
 * equals, hashCode and toString each cover all eight fields, using the Compose unit helpers for
 * packed colors, text units and dp.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitType;

public final class DescTheme {
    public final int maxItemsInEachRow;
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final float iconSize;
    public final float textIconSpacing;
    public final float itemSpacing;
    public final float marginTop;

    /**
     * Each set bit in defaultsMask replaces the matching argument with a default: 1 gives 2 items
     * per row, 4 gives 16 sp, 8 gives FontWeight.DEFAULT, 0x10 gives 44, 0x40 gives 20 and 0x80
     * gives 40. Example: mask 0x11 gives 2 items and an icon size of 44, while the other arguments
     * are kept.
     */
    public DescTheme(int maxItemsInEachRow, long fontSize, FontWeight fontWeight, float iconSize, float itemSpacing, float marginTop, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            maxItemsInEachRow = 2;
        }
        // Color comes from a fixed ARGB constant and is never taken from an argument.
        long color = ColorUtils2.fromArgb(4279179050L);
        if ((defaultsMask & 4) != 0) {
            fontSize = TextUnitKt.getSp(16);
        }
        if ((defaultsMask & 8) != 0) {
            fontWeight = FontWeight.DEFAULT;
        }
        float iconSizeValue = (defaultsMask & 0x10) != 0 ? 44.0f : iconSize;
        // This spacing has no argument: it is 12 when bit 0x20 is set and 8 otherwise.
        float textIconSpacingValue = (defaultsMask & 0x20) != 0 ? 12.0f : 8.0f;
        float itemSpacingValue = (defaultsMask & 0x40) != 0 ? 20.0f : itemSpacing;
        float marginTopValue = (defaultsMask & 0x80) != 0 ? 40.0f : marginTop;
        this.maxItemsInEachRow = maxItemsInEachRow;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.iconSize = iconSizeValue;
        this.textIconSpacing = textIconSpacingValue;
        this.itemSpacing = itemSpacingValue;
        this.marginTop = marginTopValue;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise every field must match, with color compared as
        // a packed unsigned long, font size as a text unit and sizes with Dp equality.
        if (this != other) {
            if (other instanceof DescTheme) {
                DescTheme theme = (DescTheme) other;
                if (this.maxItemsInEachRow == theme.maxItemsInEachRow) {
                    long otherColor = theme.color;
                    int stable = Colors.stable;
                    if (ULongs.areEqual(this.color, otherColor) && TextUnitValues.areEqual(this.fontSize, theme.fontSize)
                            && this.fontWeight.equals(theme.fontWeight) && Dp.areEqual(this.iconSize, theme.iconSize)
                            && Dp.areEqual(this.textIconSpacing, theme.textIconSpacing)
                            && Dp.areEqual(this.itemSpacing, theme.itemSpacing) && Dp.areEqual(this.marginTop, theme.marginTop)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields that equals compares, multiplying by 31 between steps, so equal
        // themes hash alike. Font weight enters through its numeric weight.
        int result = Integer.hashCode(this.maxItemsInEachRow) * 31;
        int stable = Colors.stable;
        result = LongHashing.combine(result, 31, this.color);
        TextUnitType[] types = TextUnitValues.TYPES;
        result = (LongHashing.combine(result, 31, this.fontSize) + this.fontWeight.weight) * 31;
        result = FloatHashing.combine(this.iconSize, result, 31);
        result = FloatHashing.combine(this.textIconSpacing, result, 31);
        result = FloatHashing.combine(this.itemSpacing, result, 31);
        return Float.hashCode(this.marginTop) + result;
    }

    @Override
    public final String toString() {
        String colorText = Colors.toText(this.color);
        String fontSizeText = TextUnitValues.toText(this.fontSize);
        String iconSizeText = Dp.toText(this.iconSize);
        String textIconSpacingText = Dp.toText(this.textIconSpacing);
        String itemSpacingText = Dp.toText(this.itemSpacing);
        String marginTopText = Dp.toText(this.marginTop);
        // Output reads DescTheme(maxItemsInEachRow=2, color=..., fontSize=..., ...,
        // marginTop=...), with each unit formatted by its own toText helper.
        StringBuilder stringBuilder = StringBuilders.begin(this.maxItemsInEachRow, "DescTheme(maxItemsInEachRow=", ", color=", colorText, ", fontSize=");
        stringBuilder.append(fontSizeText);
        stringBuilder.append(", fontWeight=");
        stringBuilder.append(this.fontWeight);
        stringBuilder.append(", iconSize=");
        StringConcat.appendPairs(stringBuilder, iconSizeText, ", textIconSpacing=", textIconSpacingText, ", itemSpacing=");
        return StringConcat.appendPairsAndClose(stringBuilder, itemSpacingText, ", marginTop=", marginTopText, ")");
    }
}
