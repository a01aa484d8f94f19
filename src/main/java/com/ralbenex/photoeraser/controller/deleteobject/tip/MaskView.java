/*
 * Paints a translucent black mask over the whole view and cuts one Shape out of it at
 * highlightRange. The setters store the new range or shape, resize the shape to the range's width
 * and height, and invalidate, so draw only has to translate the shape to the range's top-left
 * corner. Without a shape or with an empty range, the whole view is masked.
 */
package com.ralbenex.photoeraser.controller.deleteobject.tip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.View;

import unnamed.LazyValue;
import unnamed.MaskPaintFactory;

public final class MaskView extends View {
    public final Rect highlightRange = new Rect();
    /**
     * Black at alpha 200 out of 255, so content under the mask stays faintly visible.
     */
    public final int maskColor = Color.argb(200, 0, 0, 0);

    public final LazyValue dstModeDelegate;
    public final LazyValue paintDelegate;
    public Shape highlightShape;
    public static final int NO_FLAG = 0;

    // Bit 2 of defaultsMask means attrs was not supplied and falls back to null
    public MaskView(Context context, AttributeSet attrs, int defaultsMask) {
        // For example, the one-argument constructor passes 6, which has bit 2 set, so attrs
        // becomes null; the two-argument constructor passes 4, which has bit 2 clear, so attrs is
        // kept.
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
        this.dstModeDelegate = new LazyValue(new MaskPaintFactory((byte) 8), null);
        this.paintDelegate = new LazyValue(new MaskPaintFactory((byte) 9), null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public MaskView(Context context) {
        this(context, null, 6);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        Shape shape = this.highlightShape;
        int color = this.maskColor;
        if (shape != null && !this.highlightRange.isEmpty()) {
            Paint paint = getPaint();
            // The mask and the cut-out are drawn into an offscreen layer, so the transfer mode
            // affects only the mask's pixels and not the view content already drawn.
            int layerNo = canvas.saveLayer(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight(), paint);
            canvas.drawColor(color);
            // Cut the highlighted shape out of the mask
            getPaint().setXfermode(getDstMode());
            float left = this.highlightRange.left;
            float top = this.highlightRange.top;
            int saveCount = canvas.save();
            // Shapes draw from the origin at their resized size, so the canvas is moved to the
            // range's top-left corner first.
            canvas.translate(left, top);

            try {
                shape.draw(canvas, getPaint());
            } finally {
                canvas.restoreToCount(saveCount);
            }

            // The Paint is cached and shared, so its transfer mode is reset before the next draw
            // uses it.
            getPaint().setXfermode(null);

            canvas.restoreToCount(layerNo);
        } else {
            canvas.drawColor(color);
        }
    }

    private final PorterDuffXfermode getDstMode() {
        return (PorterDuffXfermode) this.dstModeDelegate.getValue();
    }

    private final Paint getPaint() {
        return (Paint) this.paintDelegate.getValue();
    }

    /**
     * Copies the rect's values instead of keeping the caller's object, so later changes to that
     * rect have no effect until this method is called again.
     */
    public final void setHighlightRange(Rect range) {
        this.highlightRange.set(range);
        Shape shape = this.highlightShape;
        if (shape != null) {
            shape.resize(range.width(), range.height());
        }

        this.invalidate();
    }

    public final void setHighlightShape(Shape shape) {
        this.highlightShape = shape;
        if (shape != null) {
            shape.resize(this.highlightRange.width(), this.highlightRange.height());
        }

        this.invalidate();
    }
}
