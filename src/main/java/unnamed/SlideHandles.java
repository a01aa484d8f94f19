/*
 * Draws and measures handles in one of two shapes, chosen by the mode byte. Mode 0 works around a
 * centre point. Any other mode draws a horizontal band across the surface, centred on a y value.
 * Geometry comes from packedSize, handleSize and handleRadius(), and points are packed as float
 * bits with x in the high 32 bits and y in the low 32 bits. getStartHandle and getEndHandle read
 * the same lazy delegate, so both return one object per instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.graphics.RectF;

public final class SlideHandles extends DrawModifierBase {
    public final byte switching;
    public final long mHandleColor;
    public final LazyValue mHandleState$delegate;

    public SlideHandles(byte mode) {
        // The superclass receives 3 for mode 1 and 2 otherwise. Mode 1 gets red and SwitchThunk;
        // any other value gets yellow and StateThunk. The drawing methods split on 0 instead, so a
        // mode of 2 pairs the yellow setup with the band shape.
        super(mode == 1 ? 3 : 2);
        this.switching = mode;
        switch (mode) {
            case 1:
                this.mHandleColor = PackedColor.Red;
                this.mHandleState$delegate = new LazyValue(new SwitchThunk(this, (byte) 7), null);
                break;
            default:
                this.mHandleColor = PackedColor.Yellow;
                this.mHandleState$delegate = new LazyValue(new StateThunk(this, (byte) 7), null);
                break;
        }
    }

    @Override
    public final void drawHandles(DrawSurface surface, CanvasTarget zOrderMediaOverlay, BrushStyle fromGroup, BrushStyle to) {
        byte r0 = this.switching;
        // getClass on each argument throws NullPointerException before any drawing if an argument
        // is null.
        zOrderMediaOverlay.getClass();
        fromGroup.getClass();
        to.getClass();
        switch (r0) {
            case 0:
                float width = this.handleSize;
                float f = (width / 2.0f);
                // The inner shape around packedSize uses extent handleSize / 2 with the fromGroup
                // style. The outer shape adds handleRadius() and uses the to style. With size 20
                // and radius 4, the extents are 10 and 14.
                DrawSurface.drawRectDefaults(surface, zOrderMediaOverlay, f, this.packedSize, fromGroup, 104);
                long packedSize = this.packedSize;
                float handleRadius = (this.handleSize / 2.0f) + this.handleRadius();
                DrawSurface.drawRectDefaults(surface, zOrderMediaOverlay, handleRadius, packedSize, to, 104);
                break;
            default:
                // The inner lines sit a quarter of handleSize above and below the y of packedSize;
                // with y 100 and handleSize 40 they are at 90 and 110.
                float startY = Float.intBitsToFloat(((int) (this.packedSize & 0xffffffffL))) - (this.handleSize / 4.0f);
                // (0, startY) packed as an offset
                long startPoint = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
                long startLineEnd = PackedOffsets.copy(Float.intBitsToFloat(((int) (surface.getCenter() >> 32))), 0.0f, 2, startPoint);

                float surfaceWidth = Float.intBitsToFloat(((int) (surface.getCenter() >> 32)));
                float centerY = Float.intBitsToFloat(((int) (this.packedSize & 0xffffffffL)));
                float endY = (this.handleSize / 4.0f) + centerY;
                long widthBits = Float.floatToRawIntBits(surfaceWidth);
                // (surfaceWidth, endY) packed as an offset
                long endPoint = Float.floatToRawIntBits(endY) & 0xffffffffL | widthBits << 32;
                long endLineEnd = PackedOffsets.copy(0.0f, 0.0f, 2, endPoint);

                // The inner pair is stroked with fromGroup's width, cap and path effect; the outer
                // pair below uses those of to.
                DrawSurface.drawArcDefaults(surface, zOrderMediaOverlay, startPoint, startLineEnd, fromGroup.width, fromGroup.cap, fromGroup.pathEffect, 0.0f, 448);
                DrawSurface.drawArcDefaults(surface, zOrderMediaOverlay, endPoint, endLineEnd, fromGroup.width, fromGroup.cap, fromGroup.pathEffect, 0.0f, 448);

                float handleRadius2 = handleRadius();
                // The outer lines sit a further handleRadius() beyond the inner ones, so a radius
                // of 5 puts them at 85 and 115 in the example above.
                long outerStart = PackedOffsets.copy(0.0f, Float.intBitsToFloat(((int) (startPoint & 0xffffffffL))) - handleRadius2, 1, startPoint);
                long outerStartEnd = PackedOffsets.copy(Float.intBitsToFloat(((int) (surface.getCenter() >> 32))), 0.0f, 2, outerStart);
                long outerEnd = PackedOffsets.copy(0.0f, Float.intBitsToFloat(((int) (0xffffffffL & endPoint))) + handleRadius2, 1, endPoint);
                long outerEndEnd = PackedOffsets.copy(0.0f, 0.0f, 2, outerEnd);

                DrawSurface.drawArcDefaults(surface, zOrderMediaOverlay, outerStart, outerStartEnd, to.width, to.cap, to.pathEffect, 0.0f, 448);
                DrawSurface.drawArcDefaults(surface, zOrderMediaOverlay, outerEnd, outerEndEnd, to.width, to.cap, to.pathEffect, 0.0f, 448);
                break;
        }
    }

    @Override
    public final void drawIndicator(DrawSurface surface) {
        byte r0 = this.switching;
        switch (r0) {
            case 0:
                // Draws with the handle's own brush at its packedOffset, using extent width / 2 +
                // radius.
                HandleDrawable startHandle = getStartHandle();
                PaintBrush brush = startHandle.getBrush();

                long packedOffset = getStartHandle().packedOffset;
                float width = getStartHandle().width;
                float f = (width / 2.0f);

                float radius = getStartHandle().radius;
                float f3 = (f + radius);
                DrawSurface.drawRectDefaults(surface, brush, f3, packedOffset, EmptyMarker3.INSTANCE, 104);

                break;
            default:
                float radius2 = getEndHandle().radius;
                // The oval reaches from a quarter of the handle width plus the radius above the
                // handle's y to the same distance below it. For example, y 100, width 40 and
                // radius 5 give top 85, bottom 115 and height 30.
                float top = Float.intBitsToFloat(((int) (getEndHandle().packedOffset & 0xffffffffL))) - getEndHandle().width / 4.0f - radius2;
                float intBitsToFloat = Float.intBitsToFloat(((int) (getEndHandle().packedOffset & 0xffffffffL)));
                float bottom = getEndHandle().width / 4.0f + intBitsToFloat + radius2;

                PaintBrush brush2 = getEndHandle().getBrush();
                long zeroBits = Float.floatToRawIntBits(0.0f);

                // top-left (0, top), size (surface width, bottom - top)
                DrawSurface.drawOvalDefaults(surface, brush2, Float.floatToRawIntBits(top) & 0xffffffffL | zeroBits << 32,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat(((int) (surface.getCenter() >> 32)))) << 32
                                | Float.floatToRawIntBits(bottom - top) & 0xffffffffL,
                        0.0f, EmptyMarker3.INSTANCE, 104);

                break;
        }
    }

    @Override
    public final boolean computeBounds(long packedSize, RectF bounds) {
        byte r0 = this.switching;
        float radius;
        switch (r0) {
            case 0:
                // Square bounds around the packedSize point, with half-extent handleSize / 2 +
                // handleRadius(). For example, centre (50, 60), size 20 and radius 4 give (36, 46,
                // 64, 74).
                radius = handleRadius();

                float left = Float.intBitsToFloat(((int) (this.packedSize >> 32)));
                left = (left - (this.handleSize / 2.0f));
                left = (left - radius);

                float top = Float.intBitsToFloat(((int) (this.packedSize & 0xffffffffL)));
                top = (top - (this.handleSize / 2.0f));
                top = (top - radius);

                float right = Float.intBitsToFloat(((int) (this.packedSize >> 32)));
                right = ((this.handleSize / 2.0f) + right);
                right = (right + radius);

                float bottom = Float.intBitsToFloat(((int) (this.packedSize & 0xffffffffL)));
                bottom = ((this.handleSize / 2.0f) + bottom);
                bottom = (bottom + radius);

                bounds.set(left, top, right, bottom);
                break;
            default:
                radius = handleRadius();

                // Band bounds run from x 0 to the x of the packedSize argument, not the field.
                // Vertically they extend a quarter of handleSize plus handleRadius() on each side
                // of the field's y.
                float topC = Float.intBitsToFloat(((int) (this.packedSize & 0xffffffffL)));
                topC = (topC - (this.handleSize / 4.0f));
                topC = (topC - radius);

                float rightC = Float.intBitsToFloat(((int) (packedSize >> 32)));

                float bottomC = Float.intBitsToFloat(((int) (this.packedSize & 0xffffffffL)));
                bottomC = ((this.handleSize / 4.0f) + bottomC);
                bottomC = (bottomC + radius);

                bounds.set(0.0f, topC, rightC, bottomC);
                break;
        }

        // Both modes fill the bounds, so the result is always true.
        return true;
    }

    @Override
    public final void updateOffset(long packedOffset) {
        byte r0 = this.switching;
        switch (r0) {
            case 0:
                // Mode 0 stores the offset unchanged; other modes pass it through
                // PackedOffsets.copy first.
                getStartHandle().setPackedOffset(packedOffset);
                break;
            default:
                getEndHandle().setPackedOffset(PackedOffsets.copy(0.0f, 0.0f, 2, packedOffset));
                break;
        }
    }

    @Override
    public final void resetState() {
        byte r0 = this.switching;
        switch (r0) {
            case 0:
                // The radius goes back to the current handleRadius().
                getStartHandle().setRadius(handleRadius());
                break;
            default:
                getEndHandle().setRadius(handleRadius());
                break;
        }
    }

    @Override
    public final void updateSize(float size) {
        byte r0 = this.switching;
        switch (r0) {
            case 0:
                // The width is set before the radius is refreshed from handleRadius().
                getStartHandle().setWidth(size);

                getStartHandle().setRadius(handleRadius());
                break;
            default:
                getEndHandle().setWidth(size);

                getEndHandle().setRadius(handleRadius());
                break;
        }
    }

    public HandleDrawable getStartHandle() {
        return (HandleDrawable) this.mHandleState$delegate.getValue();
    }

    public HandleDrawable getEndHandle() {
        return (HandleDrawable) this.mHandleState$delegate.getValue();
    }
}
