/*
 * Immutable styling values for a product list: bottom margin, content padding, item width, height
 * and spacing, item shape, two item colours and the border for a selected item. The constructor
 * follows a default-mask convention, where each set bit in defaults replaces one argument with a
 * built-in value. The two colours have no parameter and are always fixed ARGB values. equals,
 * hashCode and toString then cover all nine fields, with dimensions and colours handled through
 * their own compare and format helpers.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;
import androidx.compose.foundation.BorderStroke;

public final class ProductListTheme {
    public final float marginBottom;
    public final Padding contentPadding;
    public final float itemWidth;
    public final float itemHeight;
    public final float itemSpacing;
    public final ShapeHolder itemShape;
    public final long itemBackgroundColor;
    public final long itemContentColor;
    public final BorderStroke itemSelectedStroke;

    /**
     * Bits of defaults by argument: 1 sets marginBottom to 10, 2 sets padding to paddingValues(2,
     * 25, 0), 4 sets itemWidth to 100, 8 sets itemHeight to 150, 0x10 sets itemSpacing to 10, 0x20
     * sets shape to an 8 rounded corner and 0x100 sets selectedStroke to a 2-wide gradient border.
     * A clear bit keeps the argument as passed. Example: defaults 0x0C with itemWidth 80 stores
     * width 100 and height 150, while the other fields keep their arguments.
     */
    public ProductListTheme(float marginBottom, ComposeContentFactory padding, float itemWidth, float itemHeight, float itemSpacing, RoundedShape shape, BorderStroke selectedStroke, int defaults) {
        float spacing = 10.0F;
        ComposeContentFactory paddingValue = (defaults & 2) != 0 ? PaddingModifiers.paddingValues(2, 25.0F, 0.0F) : padding;
        if ((defaults & 0x10) == 0) {
            spacing = itemSpacing;
        }
        RoundedShape shapeValue = (defaults & 0x20) != 0 ? ShapeKt.roundedCorner(8.0F) : shape;
        long backgroundColor = ColorUtils2.fromArgb(4294310655L);
        long contentColor = ColorUtils2.fromArgb(4281545523L);
        BorderStroke stroke;
        // The default border is 2 wide and uses a linear gradient over three fixed colours, built
        // fresh for each instance.
        if ((defaults & 0x100) != 0) {
            Object[] gradientColors = new PackedColor[3];
            long firstColor = ColorUtils2.fromArgb(4282659071L);
            gradientColors[0] = PackedColor.box(firstColor);
            long secondColor = ColorUtils2.fromArgb(4283293439L);
            gradientColors[1] = PackedColor.box(secondColor);
            long thirdColor = ColorUtils2.fromArgb(4282297599L);
            gradientColors[2] = PackedColor.box(thirdColor);
            List colorList = ListV2Kt.listOf(gradientColors);
            LinearGradientBrush brush = new LinearGradientBrush(colorList, null, 0L, 9187343241974906880L);
            stroke = new BorderStroke(2.0F, brush);
        } else {
            stroke = selectedStroke;
        }
        float width = (defaults & 4) != 0 ? 100.0F : itemWidth;
        float height = (defaults & 8) != 0 ? 150.0F : itemHeight;
        this.marginBottom = (defaults & 1) != 0 ? 10.0F : marginBottom;
        this.contentPadding = paddingValue;
        this.itemWidth = width;
        this.itemHeight = height;
        this.itemSpacing = spacing;
        this.itemShape = shapeValue;
        this.itemBackgroundColor = backgroundColor;
        this.itemContentColor = contentColor;
        this.itemSelectedStroke = stroke;
    }

    /**
     * Dimensions are compared through DimensionValue.dpEquals and colours through
     * LongValueCompare.longEquals; a null or foreign object returns false. contentPadding,
     * itemShape and itemSelectedStroke are dereferenced, so a null passed for them makes equals
     * throw.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductListTheme) {
                ProductListTheme that = (ProductListTheme) other;
                if (DimensionValue.dpEquals(this.marginBottom, that.marginBottom) && this.contentPadding.equals(that.contentPadding)
                        && DimensionValue.dpEquals(this.itemWidth, that.itemWidth) && DimensionValue.dpEquals(this.itemHeight, that.itemHeight)
                        && DimensionValue.dpEquals(this.itemSpacing, that.itemSpacing) && this.itemShape.equals(that.itemShape)) {
                    long otherBackgroundColor = that.itemBackgroundColor;
                    int stability = PackedColor.unset;
                    if (LongValueCompare.longEquals(this.itemBackgroundColor, otherBackgroundColor)
                            && LongValueCompare.longEquals(this.itemContentColor, that.itemContentColor)
                            && this.itemSelectedStroke.equals(that.itemSelectedStroke)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Each step multiplies by 31 in field order, starting from Float.hashCode(marginBottom) * 31,
     * then adding padding and multiplying again; the stroke hash is added last without a multiply.
     * A null padding, shape or stroke makes this throw.
     */
    @Override
    public final int hashCode() {
        int marginHash = Float.hashCode(this.marginBottom) * 31;
        int paddingHash = (this.contentPadding.hashCode() + marginHash) * 31;
        int widthHash = HashCombiner.hashFloat(this.itemWidth, paddingHash, 31);
        int heightHash = HashCombiner.hashFloat(this.itemHeight, widthHash, 31);
        int spacingHash = HashCombiner.hashFloat(this.itemSpacing, heightHash, 31);
        int shapeHash = (this.itemShape.hashCode() + spacingHash) * 31;
        int stability = PackedColor.unset;
        int colorsHash = LongHasher.hashLong(LongHasher.hashLong(shapeHash, 31, this.itemBackgroundColor), 31, this.itemContentColor);
        return this.itemSelectedStroke.hashCode() + colorsHash;
    }

    /**
     * Dimensions and colours are printed through DimensionValue.format and
     * PackedColor.colorToString, not as raw float and long values.
     */
    @Override
    public final String toString() {
        String marginText = DimensionValue.format(this.marginBottom);
        String widthText = DimensionValue.format(this.itemWidth);
        String heightText = DimensionValue.format(this.itemHeight);
        String spacingText = DimensionValue.format(this.itemSpacing);
        String backgroundText = PackedColor.colorToString(this.itemBackgroundColor);
        String contentText = PackedColor.colorToString(this.itemContentColor);
        StringBuilder builder = new StringBuilder("ProductListTheme(marginBottom=");
        builder.append(marginText);
        builder.append(", contentPadding=");
        builder.append(this.contentPadding);
        builder.append(", itemWidth=");
        StringUtil.appendParts(builder, widthText, ", itemHeight=", heightText, ", itemSpacing=");
        builder.append(spacingText);
        builder.append(", itemShape=");
        builder.append(this.itemShape);
        builder.append(", itemBackgroundColor=");
        StringUtil.appendParts(builder, backgroundText, ", itemContentColor=", contentText, ", itemSelectedStroke=");
        return builder.append(this.itemSelectedStroke).append(")").toString();
    }
}
