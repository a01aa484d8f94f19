/*
 * Fills a rectangle with one solid color, using either a caller-supplied Paint or its own Paint,
 * which is created the first time it is needed. When the caller's Paint is used, its color and
 * style are saved and restored around the draw, so the caller's settings survive. setSize keeps
 * bounds at (0, 0, width, height), and draw fills exactly that area. resize and copy each build a
 * fresh instance with the same color and a given or current size, and leave this object unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public final class ColorRectDrawable extends SizedPaintable {
    /**
     * Mutable fill color. Each draw call writes it into whichever Paint it uses, so a change takes
     * effect on the next draw.
     */
    public int color;
    /**
     * Stays empty until setSize is called, because the constructor does not size it.
     */
    public final RectF bounds;
    /**
     * Supplies the instance's own Paint, which is built by the factory on the first getFillPaint
     * call.
     */
    public final LazyValue paintLazy;

    /**
     * The new instance has zero-sized bounds; call setSize before draw if anything should appear.
     */
    public ColorRectDrawable(int color) {
        this.color = color;
        this.bounds = new RectF();
        ResourceFactory3 fillPaintFactory = new ResourceFactory3((byte) 21);
        this.paintLazy = new LazyValue(fillPaintFactory, null);
    }

    /**
     * Every call returns the value held by the same LazyValue, so color changes made here persist
     * between draws.
     */
    public final Paint getFillPaint() {
        return (Paint)this.paintLazy.getValue();
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Fails fast with a NullPointerException on a null canvas, before any paint state is
        // touched.
        canvas.getClass();
        RectF rect = this.bounds;
        if (paint == null) {
            this.getFillPaint().setColor(this.color);
            canvas.drawRect(rect, this.getFillPaint());
        } else {
            // The caller's color and style are saved so they can be written back after the fill,
            // even though FILL is forced for the draw.
            int previousColor = paint.getColor();
            Paint.Style previousStyle = paint.getStyle();
            paint.setColor(this.color);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(rect, paint);
            paint.setColor(previousColor);
            paint.setStyle(previousStyle);
        }
    }

    @Override
    public void drawClipped(Canvas canvas, Rect localBounds, RectF rect, Paint paint) {
        // Both the canvas and the target rect must be non-null. The fill covers the given rect
        // instead of bounds.
        canvas.getClass();
        rect.getClass();
        if (paint == null) {
            this.getFillPaint().setColor(this.color);
            canvas.drawRect(rect, this.getFillPaint());
        } else {
            int previousColor = paint.getColor();
            Paint.Style previousStyle = paint.getStyle();
            paint.setColor(this.color);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(rect, paint);
            paint.setColor(previousColor);
            paint.setStyle(previousStyle);
        }
    }

    @Override
    public void drawRectClipped(Canvas canvas, Rect rect, Paint paint) {
        // Same as drawClipped, but it fills an integer Rect.
        canvas.getClass();
        rect.getClass();
        if (paint == null) {
            this.getFillPaint().setColor(this.color);
            canvas.drawRect(rect, this.getFillPaint());
        } else {
            int previousColor = paint.getColor();
            Paint.Style previousStyle = paint.getStyle();
            paint.setColor(this.color);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(rect, paint);
            paint.setColor(previousColor);
            paint.setStyle(previousStyle);
        }
    }

    @Override
    public Paintable resize(int width, int height) {
        // Sizes the new instance; the resized copy keeps only the color.
        ColorRectDrawable colorRectDrawable = new ColorRectDrawable(this.color);
        colorRectDrawable.setSize(width, height);
        return colorRectDrawable;
    }

    /**
     * Writes the inherited width and height and mirrors them into bounds. For example, 40x20 gives
     * bounds of (0, 0, 40, 20).
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        this.bounds.set(0.0F, 0.0F, width, height);
    }

    @Override
    public Paintable copy() {
        // Copies the color and current size into a new object, so later setSize calls on either
        // object do not affect the other.
        ColorRectDrawable colorRectDrawable = new ColorRectDrawable(this.color);
        colorRectDrawable.setSize(this.width, this.height);
        return colorRectDrawable;
    }
}
