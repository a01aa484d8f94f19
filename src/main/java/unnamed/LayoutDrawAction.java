/*
 * Places a child Placeable during layout, with the mode fixed by the chosen constructor. Mode 0
 * delegates to BoxFactory.placeAligned with the given position provider and the spec's alignment.
 * Mode 1 scales the source size uniformly so it covers the target area, centres the result and
 * places the child with a scaling layer. Sizes, scales and offsets are packed into longs with the
 * first value in the high 32 bits and the second in the low 32.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

public final class LayoutDrawAction implements Function1 {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final int width;
    public final int height;
    public final ImageLoader scope;
    public final Placeable placeable;

    public LayoutDrawAction(Placeable placeable, PositionProvider first, ImageLoader scope, int width, int height, AlignmentSpec second) {
        mode = 0;
        this.placeable = placeable;
        this.first = first;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        LayoutDirectionDensity density = this.scope;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                {
                    PositionProvider provider = (PositionProvider) first;
                    AlignmentSpec spec = (AlignmentSpec) second;
                    PlacementHelper placement = (PlacementHelper) o;
                    LayoutDirection layoutDirection = density.getLayoutDirection();
                    LongTransform alignment = spec.alignment;
                    BoxFactory.placeAligned(placement, placeable, provider, layoutDirection, this.width, this.height, alignment);
                    return unit;
                }
            default:
                {
                    BoxedInt firstSize = (BoxedInt) first;
                    BoxedInt secondSize = (BoxedInt) second;
                    PlacementHelper placement = (PlacementHelper) o;
                    float firstValue = firstSize.value;
                    float secondValue = secondSize.value;
                    long sourceSize = (long) Float.floatToRawIntBits(firstValue) << 32 | Float.floatToRawIntBits(secondValue) & 0xffffffffL;
                    int width = this.width;
                    int height = this.height;
                    long targetSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                    // The larger axis ratio is used so the scaled content covers both target
                    // dimensions and overflows in the other: a 100 by 50 source into 200 by 200
                    // gives max(2, 4) = 4 and a scaled size of 400 by 200. A zero source dimension
                    // gives infinity or NaN from the float division rather than an exception.
                    float scale = Math.max(Float.intBitsToFloat((int) (targetSize >> 32)) / Float.intBitsToFloat((int) (sourceSize >> 32)),
                            Float.intBitsToFloat((int) (targetSize & 0xffffffffL))
                            / Float.intBitsToFloat((int) (sourceSize & 0xffffffffL)));
                    long scaleBits = Float.floatToRawIntBits(scale);
                    // The same scale is packed into both halves, giving equal horizontal and
                    // vertical factors.
                    long scaleFactor = Float.floatToRawIntBits(scale) & 0xffffffffL | scaleBits << 32;
                    int zero = FloatBits.ZERO;
                    float firstScaled = firstSize.value;
                    int scaledWidth = (int) (Float.intBitsToFloat((int) (scaleFactor >> 32)) * firstScaled);
                    float secondScaled = secondSize.value;
                    int scaledHeight = (int) (Float.intBitsToFloat((int) (scaleFactor & 0xffffffffL)) * secondScaled);
                    long scaledSize = scaledHeight & 0xffffffffL | (long) scaledWidth << 32;
                    long containerSize = height & 0xffffffffL | (long) width << 32;
                    LayoutDirection layoutDirection = density.getLayoutDirection();
                    // Centring offsets are half the leftover space and can be negative; in the
                    // example centerX = (200 - 400) / 2 = -100 and centerY = 0.
                    float centerX = ((int) (containerSize >> 32) - (int) (scaledSize >> 32)) / 2.0F;
                    float centerY = ((int) (containerSize & 0xffffffffL) - (int) (scaledSize & 0xffffffffL)) / 2.0F;
                    // The bias evaluates to 0 for either layout direction, so the horizontal
                    // offset is the plain centre value in both.
                    float bias = layoutDirection == LayoutDirection.Ltr ? 0.0F : -1.0F * 0.0F;
                    float offsetY = (1.0F + 0.0F) * centerY;
                    int offsetX = Math.round((bias + 1.0F) * centerX);
                    long offset = Math.round(offsetY) & 0xffffffffL | (long) offsetX << 32;
                    // x and y are the centre of the scaled content in container coordinates;
                    // subtracting half the source size gives the child's top-left at unscaled
                    // size, so the example moves (100, 100) to (50, 75) and the child's centre
                    // sits at the container centre.
                    int x = scaledWidth / 2 + (int) (offset >> 32);
                    int y = scaledHeight / 2 + (int) (offset & 0xffffffffL);
                    long position = (long) (x - firstSize.value / 2) << 32 | y - secondSize.value / 2 & 0xffffffffL;
                    ScaleLayerBlock layerBlock = new ScaleLayerBlock(scaleFactor, (byte) 7);
                    // The packed scale goes to the layer block passed with the placement, while
                    // the child keeps its measured size.
                    PlacementHelper.placeWithLayer(placement, placeable, position, layerBlock, 2);
                    return unit;
                }
        }
    }

    public LayoutDrawAction(BoxedInt first, BoxedInt second, int width, int height, ImageLoader scope, Placeable placeable) {
        mode = 1;
        this.first = first;
        this.second = second;
        this.width = width;
        this.height = height;
        this.scope = scope;
        this.placeable = placeable;
    }
}
