/*
 * Draws a wrapped Paintable into a Canvas under a matrix, into a destination rectangle, or as a
 * source-to-destination slice, and can clip to the destination first. Each drawing entry point
 * adjusts the canvas and then calls drawContent3, which hands the canvas and paint to the
 * delegate. save and restore wrap the delegate's own save and restore inside a canvas save, so
 * callers must use them as a pair.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public abstract class ClippedDrawable2
extends DelegatingDrawableWrapper {
    /**
     * Starts true. When false, drawRect and drawSlice still scale and translate but do not clip,
     * so content can reach outside the target.
     */
    public boolean clipEnabled;

    public ClippedDrawable2(Paintable delegate) {
        super();
        // getClass works as a null check: a null delegate throws NullPointerException before
        // anything is stored.
        delegate.getClass();
        this.delegate = delegate;
        this.clipEnabled = true;
    }

    @Override
    public final void restore(Canvas canvas) {
        canvas.getClass();
        // Undoes save in reverse order: the delegate unwinds first, then the canvas state pushed
        // in save is popped.
        this.delegate.restore(canvas);
        canvas.restore();
    }

    @Override
    public final void drawContent(Canvas canvas, Paint paint) {
        canvas.translate(0.0f, 0.0f);
        this.drawContent3(canvas, paint);
    }

    @Override
    public final void save(Canvas canvas) {
        canvas.getClass();
        canvas.save();
        this.delegate.save(canvas);
    }

    @Override
    public final void drawMatrix(Canvas canvas, Matrix matrix, Paint paint) {
        canvas.getClass();
        matrix.getClass();
        canvas.concat(matrix);
        this.drawContent3(canvas, paint);
    }

    @Override
    public final void drawRect(Canvas canvas, Rect rect, Paint paint) {
        canvas.getClass();
        rect.getClass();
        // An empty target returns before any clip, scale or translate, so the canvas is left
        // untouched.
        if (rect.isEmpty()) {
            return;
        }
        if (this.clipEnabled) {
            canvas.clipRect(rect);
        }
        float f = rect.left;
        float f2 = rect.top;
        // Scales by the target size over this drawable's size, pivoting on the target's top-left
        // corner. Example: a 100x50 rect at (10,20) with getWidth 200 and getHeight 100 gives a
        // scale of 0.5 in both directions.
        canvas.scale((float)rect.width() / this.getWidth(), (float)rect.height() / this.getHeight(), rect.left, rect.top);
        canvas.translate(f, f2);
        this.drawContent3(canvas, paint);
    }

    @Override
    public final void drawSlice(Canvas canvas, Rect rect, RectF rectF, Paint paint) {
        canvas.getClass();
        rectF.getClass();
        if (rectF.isEmpty()) {
            return;
        }
        boolean bl = this.clipEnabled;
        if (rect == null) {
            if (bl) {
                canvas.clipRect(rectF);
            }
            float f3 = rectF.left;
            float f2 = rectF.top;
            canvas.scale(rectF.width() / this.getWidth(), rectF.height() / this.getHeight(), rectF.left, rectF.top);
            canvas.translate(f3, f2);
        } else {
            if (rect.isEmpty()) {
                return;
            }
            if (bl) {
                canvas.clipRect(rectF);
            }
            // Maps the source rect onto rectF: the scale is destination size over source size, and
            // the offset is the difference of their left and top edges. Example: rect (0,0,40,40)
            // and rectF (10,10,90,90) give a scale of 2 and translate (10,10).
            float f6 = rectF.left - rect.left;
            float f8 = rectF.top - rect.top;
            canvas.scale(rectF.width() / rect.width(), rectF.height() / rect.height(), rectF.left, rectF.top);
            canvas.translate(f6, f8);
        }
        this.drawContent3(canvas, paint);
    }

    public void drawContent3(Canvas canvas, Paint paint) {
        canvas.getClass();
        this.delegate.draw(canvas, paint);
    }
}
