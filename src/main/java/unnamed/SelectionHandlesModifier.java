/*
 * Draws a square selection frame: innerRect is a square of side size centered on center, and
 * outerRect is that square grown by the handle radius on every side. The band between them is
 * drawn as four corner cells and four edge strips with drawOvalDefaults, then innerRect itself.
 * Three lazily built HandleDrawable objects supply the brushes and receive scale and radius
 * updates. recomputeBounds, reached from onTick and onScaleChanged, must run before draw, or both
 * rects are still BodyBounds.EMPTY.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.graphics.RectF;

public final class SelectionHandlesModifier extends AbstractDrawModifier {
    /**
     * With center (100, 100) and size 40, recomputeBounds sets this to (80, 80, 120, 120).
     */
    public BodyBounds innerRect = BodyBounds.EMPTY;
    /**
     * With radius 8 the example above becomes (72, 72, 128, 128).
     */
    public BodyBounds outerRect = BodyBounds.EMPTY;
    public final long packedSize = PackedColor.Green;
    /**
     * Each handle is built on first access from HandleLazyInit with tag 0, 1 or 2; the start
     * handle's brush paints the corners, the end handle's the top and bottom strips, the caret
     * handle's the side strips.
     */
    public final LazyValue startHandle$delegate = new LazyValue(new HandleLazyInit(this, (byte) 0), null);
    public final LazyValue endHandle$delegate = new LazyValue(new HandleLazyInit(this, (byte) 1), null);
    public final LazyValue caretHandle$delegate = new LazyValue(new HandleLazyInit(this, (byte) 2), null);

    @Override
    public final void draw(DrawSurface surface) {
        long size;
        float radius = getHandleRadius();
        long cornerRadius;
        // Puts radius in both halves, high 32 bits first, giving a radius by radius cell size: 8
        // by 8 for a radius of 8.
        cornerRadius = (((long) Float.floatToRawIntBits(radius)) << 32) | (((long) Float.floatToRawIntBits(radius)) & 4294967295L);
        // Each corner square is drawn in its own translated frame
        DrawState drawContext = surface.getSize();
        // This value is written back with setSourceDuration after the draw, and on an exception
        // DrawStates.restore puts it back before rethrowing, so one corner's translation never
        // carries into the next draw.
        long cacheKey = drawContext.getDurationValue();
        drawContext.getLayout().save();
        try {
            ((DrawTranslator) drawContext.primary).moveTo(this.outerRect.left, this.outerRect.top);
            // 0L packs (0.0f, 0.0f), since both floats have all-zero bits, so this cell starts at
            // outerRect's top-left: (72, 72) to (80, 80) in the example.
            DrawSurface.drawOvalDefaults(surface, getStartHandle().getBrush(), 0L, cornerRadius, 0.0f, EmptyMarker3.INSTANCE, 104);
        } catch (Throwable e) {
            DrawStates.restore(drawContext, cacheKey);
            throw e;
        }
        drawContext.getLayout().restore();
        drawContext.setSourceDuration(cacheKey);
        drawContext = surface.getSize();
        cacheKey = drawContext.getDurationValue();
        drawContext.getLayout().save();
        try {
            ((DrawTranslator) drawContext.primary).moveTo(this.innerRect.right - radius, this.outerRect.top);
            // Translating to innerRect.right - radius, then offsetting by (radius, 0), places this
            // cell at innerRect.right on outerRect.top, the top-right corner at (120, 72).
            DrawSurface.drawOvalDefaults(surface, getStartHandle().getBrush(), (((long) Float.floatToRawIntBits(radius)) << 32) | (((long) Float.floatToRawIntBits(0.0f)) & 4294967295L), cornerRadius, 0.0f, EmptyMarker3.INSTANCE, 104);
        } catch (Throwable e) {
            DrawStates.restore(drawContext, cacheKey);
            throw e;
        }
        drawContext.getLayout().restore();
        drawContext.setSourceDuration(cacheKey);
        drawContext = surface.getSize();
        cacheKey = drawContext.getDurationValue();
        drawContext.getLayout().save();
        try {
            ((DrawTranslator) drawContext.primary).moveTo(this.outerRect.left, this.innerRect.bottom - radius);
            // The (0, radius) offset cancels the - radius in the translation, landing on
            // (outerRect.left, innerRect.bottom), the bottom-left corner.
            DrawSurface.drawOvalDefaults(surface, getStartHandle().getBrush(), (((long) Float.floatToRawIntBits(0.0f)) << 32) | (((long) Float.floatToRawIntBits(radius)) & 4294967295L), cornerRadius, 0.0f, EmptyMarker3.INSTANCE, 104);
        } catch (Throwable e) {
            DrawStates.restore(drawContext, cacheKey);
            throw e;
        }
        drawContext.getLayout().restore();
        drawContext.setSourceDuration(cacheKey);
        drawContext = surface.getSize();
        cacheKey = drawContext.getDurationValue();
        drawContext.getLayout().save();
        try {
            ((DrawTranslator) drawContext.primary).moveTo(this.innerRect.right - radius, this.innerRect.bottom - radius);
            // Both offsets cancel, giving (innerRect.right, innerRect.bottom), the bottom-right
            // corner at (120, 120).
            DrawSurface.drawOvalDefaults(surface, getStartHandle().getBrush(), (((long) Float.floatToRawIntBits(radius)) << 32) | (((long) Float.floatToRawIntBits(radius)) & 4294967295L), cornerRadius, 0.0f, EmptyMarker3.INSTANCE, 104);
        } catch (Throwable e) {
            DrawStates.restore(drawContext, cacheKey);
            throw e;
        }
        drawContext.getLayout().restore();
        drawContext.setSourceDuration(cacheKey);
        // cornerRadius now holds a packed top-left position; the top strip starts at
        // (innerRect.left, outerRect.top) and is innerRect's width by radius, 40 by 8 at (80, 72)
        // in the example.
        cornerRadius = (((long) Float.floatToRawIntBits(this.innerRect.left)) << 32) | (((long) Float.floatToRawIntBits(this.outerRect.top)) & 4294967295L);
        size = (((long) Float.floatToRawIntBits(this.innerRect.right - this.innerRect.left)) << 32) | (((long) Float.floatToRawIntBits(radius)) & 4294967295L);
        DrawSurface.drawOvalDefaults(surface, getEndHandle().getBrush(), cornerRadius, size, 0.0f, EmptyMarker3.INSTANCE, 104);
        DrawSurface.drawOvalDefaults(surface, getEndHandle().getBrush(), (((long) Float.floatToRawIntBits(this.innerRect.left)) << 32) | (((long) Float.floatToRawIntBits(this.innerRect.bottom)) & 4294967295L), (((long) Float.floatToRawIntBits(this.innerRect.right - this.innerRect.left)) << 32) | (((long) Float.floatToRawIntBits(radius)) & 4294967295L), 0.0f, EmptyMarker3.INSTANCE, 104);
        // The side strips are radius wide and innerRect's height tall, at outerRect.left and
        // innerRect.right.
        cornerRadius = (((long) Float.floatToRawIntBits(this.outerRect.left)) << 32) | (((long) Float.floatToRawIntBits(this.innerRect.top)) & 4294967295L);
        size = (((long) Float.floatToRawIntBits(radius)) << 32) | (((long) Float.floatToRawIntBits(this.innerRect.bottom - this.innerRect.top)) & 4294967295L);
        DrawSurface.drawOvalDefaults(surface, getCaretHandle().getBrush(), cornerRadius, size, 0.0f, EmptyMarker3.INSTANCE, 104);
        DrawSurface.drawOvalDefaults(surface, getCaretHandle().getBrush(), (((long) Float.floatToRawIntBits(this.innerRect.right)) << 32) | (((long) Float.floatToRawIntBits(this.innerRect.top)) & 4294967295L), (((long) Float.floatToRawIntBits(radius)) << 32) | (((long) Float.floatToRawIntBits(this.innerRect.bottom - this.innerRect.top)) & 4294967295L), 0.0f, EmptyMarker3.INSTANCE, 104);
        // Drawn last, over innerRect, with PackedColor.Green.
        DrawSurface.drawPointsDefaults(surface, PackedColor.Green, this.innerRect.getTopLeft(), this.innerRect.getSize(), 0.0f, EmptyMarker3.INSTANCE, null, 104);
    }

    @Override
    public final void drawBackground(DrawSurface surface, CanvasTarget brush, BrushStyle fillColor, BrushStyle borderColor) {
        brush.getClass();
        fillColor.getClass();
        borderColor.getClass();
        // The outer rect is drawn with borderColor first and the inner one with fillColor after
        // it, so the inner draw lies on top.
        DrawSurface.drawOvalDefaults(surface, brush, this.outerRect.getTopLeft(), this.outerRect.getSize(), 0.0f, borderColor, 104);
        DrawSurface.drawOvalDefaults(surface, brush, this.innerRect.getTopLeft(), this.innerRect.getSize(), 0.0f, fillColor, 104);
    }

    @Override
    public final boolean writeBoundsTo(long packedFloats, RectF rect) {
        rect.getClass();
        // Reports outerRect, which includes the handle band, and returns true.
        rect.set(this.outerRect.left, this.outerRect.top, this.outerRect.right, this.outerRect.bottom);
        return true;
    }

    @Override
    public final void onTick(long instant) {
        // Bounds are rebuilt before the end and caret handles get the tick; the start handle is
        // not updated here.
        recomputeBounds();
        getEndHandle().update(instant);
        getCaretHandle().update(instant);
    }

    @Override
    public final void updateRects() {
        // Unlike recomputeBounds, innerRect stays as it is; only outerRect and the handle radii
        // follow getHandleRadius().
        float handleRadius = getHandleRadius();
        this.outerRect = new BodyBounds(this.innerRect.left - handleRadius, this.innerRect.top - handleRadius, this.innerRect.right + handleRadius, this.innerRect.bottom + handleRadius);
        getEndHandle().setHandleRadius(getHandleRadius());
        getCaretHandle().setHandleRadius(getHandleRadius());
        getStartHandle().setHandleRadius(getHandleRadius());
    }

    @Override
    public final void onScaleChanged(float scale) {
        // Bounds are rebuilt first, then every handle gets the new scale before its radius.
        recomputeBounds();
        getEndHandle().setScale(scale);
        getCaretHandle().setScale(scale);
        getStartHandle().setScale(scale);
        getEndHandle().setHandleRadius(getHandleRadius());
        getCaretHandle().setHandleRadius(getHandleRadius());
        getStartHandle().setHandleRadius(getHandleRadius());
    }

    public final HandleDrawable getCaretHandle() {
        return (HandleDrawable) this.caretHandle$delegate.getValue();
    }

    public final HandleDrawable getStartHandle() {
        return (HandleDrawable) this.startHandle$delegate.getValue();
    }

    public final HandleDrawable getEndHandle() {
        return (HandleDrawable) this.endHandle$delegate.getValue();
    }

    public final void recomputeBounds() {
        // center packs x in its high 32 bits and y in its low 32 bits; each side lies half of size
        // from that point.
        this.innerRect = new BodyBounds(Float.intBitsToFloat((int) (this.center >> 32)) - (this.size / 2), Float.intBitsToFloat((int) (this.center & 4294967295L)) - (this.size / 2), Float.intBitsToFloat((int) (this.center >> 32)) + (this.size / 2), Float.intBitsToFloat((int) (this.center & 4294967295L)) + (this.size / 2));
        float hr = getHandleRadius();
        this.outerRect = new BodyBounds(this.innerRect.left - hr, this.innerRect.top - hr, this.innerRect.right + hr, this.innerRect.bottom + hr);
    }

    public SelectionHandlesModifier() {
        super(1);
    }
}
