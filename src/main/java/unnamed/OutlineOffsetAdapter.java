/*
 * Insets a wrapped shape's outline. It shrinks the given size by the start, end, top and bottom
 * insets, converted from dp to pixels, and asks the wrapped shape for an outline of that inner
 * size. It then moves the result right by the start inset and down by the top inset. Start and end
 * come from the layout direction passed in.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath;

public final class OutlineOffsetAdapter implements EventTarget {
    public final ShapeHolder outlineShape;

    public final Insets2 insets;

    public OutlineOffsetAdapter(ShapeHolder shape, Insets2 insets) {
        this.outlineShape = shape;
        this.insets = insets;
    }

    @Override
    public final PathSource createOutline(long size, LayoutDirection layoutDirection, DensityConverter density) {
        PathSource shifted;
        // sizes and offsets pack two floats: x in the high 32 bits, y in the low 32 bits
        float width = Float.intBitsToFloat((int) (size >> 32));
        Insets2 insets = this.insets;
        float innerWidth = width - density.dpToPx(insets.getStartInset(layoutDirection)) - density.dpToPx(insets.getEndInset(layoutDirection));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        float top = insets.top;
        float innerHeight = height - density.dpToPx(top) - density.dpToPx(insets.bottom);
        long modifiedSize = (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(innerHeight) & 0xffffffffL;
        ShapeHolder shape = this.outlineShape;
        // When either inner side is zero or negative, the insets are dropped and the shape gets
        // the full size, so a box too small for its insets still gets an outline.
        if (Float.intBitsToFloat((int) (modifiedSize >> 32)) <= 0.0f || Float.intBitsToFloat((int) (modifiedSize & 0xffffffffL)) <= 0.0f) {
            return shape.createOutline(size, layoutDirection, density);
        }

        // For example, a 100x50 px size with 8 px start and end insets and 4 px top and bottom
        // insets gives an 84x42 outline shifted by (8, 4).
        PathSource outline = shape.createOutline(modifiedSize, layoutDirection, density);
        float startOffset = density.dpToPx(insets.getStartInset(layoutDirection));
        float topOffset = density.dpToPx(top);
        long offset = Float.floatToRawIntBits(topOffset) & 0xffffffffL | (long) Float.floatToRawIntBits(startOffset) << 32;

        // Rectangles and rounded rectangles are moved by adding the offset to their edges, and
        // corner radii are kept. Paths are added to a new path at the offset.
        if (outline instanceof RectOutline) {
            RectOutline rectPath = (RectOutline) outline;
            shifted = new RectOutline(rectPath.bounds.offsetBy(offset));
        } else if (outline instanceof RoundRectOutline) {
            RoundRectOutline roundRectOutline = (RoundRectOutline) outline;
            SelectionOutline roundRect = roundRectOutline.roundRect;
            float dx = Float.intBitsToFloat((int) (offset >> 32));
            float dy = Float.intBitsToFloat((int) (offset & 0xffffffffL));
            shifted = new RoundRectOutline(new SelectionOutline(
                    dx + roundRect.left,
                    dy + roundRect.top,
                    dx + roundRect.right,
                    dy + roundRect.bottom,
                    roundRect.topLeftCornerRadius, roundRect.topRightCornerRadius,
                    roundRect.bottomRightCornerRadius, roundRect.bottomLeftCornerRadius));
        } else if (outline instanceof PathSourceImpl) {
            PathSourceImpl pathOutline = (PathSourceImpl) outline;
            AndroidPath path = PathFactory.create();
            path.addPath(pathOutline.path, offset);
            shifted = new PathSourceImpl(path);
        } else {
            // Any other outline type is logged and yields null, so callers must handle a null
            // outline.
            LogUtils.warn("Unsupported Outline type");
            shifted = null;
        }

        return shifted;
    }
}
