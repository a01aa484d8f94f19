/*
 * Holds the layout settings for one item: modifier, icon size, font size, spacing, a
 * background-color function and a show-background flag. equals, hashCode and toString treat these
 * as values. The two dimension floats are compared with DimensionValue.equalsValue, and the font
 * size with TextUnits.isSame, rather than by plain == on the raw numbers. For printing they go
 * through their own formatters.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class ItemConfig {
    public final Modifier modifier;
    public final float iconSize;
    /**
     * Text unit kept as a raw long; only TextUnits helpers compare and format it, so two longs
     * count as equal only when TextUnits.isSame says so.
     */
    public final long fontSize;
    public final float space;
    /**
     * Compared with the function object's own equals, so two configs holding different function
     * instances are unequal unless that equals says otherwise.
     */
    public final Function1 backgroundColor;
    public final boolean showBackground;

    public ItemConfig(Modifier modifier2, float iconSize, long fontSize, float space, Function1 backgroundColor, boolean showBackground) {
        this.modifier = modifier2;
        this.iconSize = iconSize;
        this.fontSize = fontSize;
        this.space = space;
        this.backgroundColor = backgroundColor;
        this.showBackground = showBackground;
    }

    @Override
    public final boolean equals(Object other) {
        var isEqual = true;
        var notEqual = false;
        if (this != other) {
            if (other instanceof ItemConfig) {
                var that = (ItemConfig) other;
                if (!this.modifier.equals(that.modifier)) {
                    isEqual = notEqual;
                } else if (!DimensionValue.equalsValue(this.iconSize, that.iconSize)) {
                    isEqual = notEqual;
                } else if (!TextUnits.isSame(this.fontSize, that.fontSize)) {
                    isEqual = notEqual;
                } else if (!DimensionValue.equalsValue(this.space, that.space)) {
                    isEqual = notEqual;
                } else if (!this.backgroundColor.equals(that.backgroundColor)) {
                    isEqual = notEqual;
                } else if (this.showBackground != that.showBackground) {
                    isEqual = notEqual;
                }
            } else {
                isEqual = notEqual;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Follows the same field order as equals: the modifier hash times 31 is folded with
        // iconSize, then fontSize, then space; the background function's hash is added, the sum is
        // multiplied by 31, and showBackground is added last.
        var result = Boolean.hashCode(this.showBackground)
                + ((HashCombiner.combineFloat(this.space,
                        Enums.combineLong(HashCombiner.combineFloat(this.iconSize, this.modifier.hashCode() * 31, 31), 31, this.fontSize),
                        31) + this.backgroundColor.hashCode()) * 31);
        return result;
    }

    @Override
    public final String toString() {
        var iconSizeText = DimensionValue.toStringValue(this.iconSize);
        var fontSizeText = TextUnits.format(this.fontSize);
        var spaceText = DimensionValue.toStringValue(this.space);
        var sb = new StringBuilder("ItemConfig(modifier=");
        sb.append(this.modifier);
        sb.append(", iconSize=");
        sb.append(iconSizeText);
        sb.append(", fontSize=");
        // Appends the formatted font size and then the literal parts in order, so the output keeps
        // the field order used by the surrounding appends.
        MixinScopeKt.appendParts(sb, fontSizeText, ", space=", spaceText, ", backgroundColor=");
        return sb.append(this.backgroundColor).append(", showBackground=").append(this.showBackground).append(")").toString();
    }
}
