/*
 * Gives subclasses one drawing hook, drawTo, and routes each Paintable draw call through it by
 * changing the canvas. drawMatrix concatenates a matrix, and drawRect and drawSlice map a source
 * rectangle onto a target. Each transformed call saves the canvas and restores to that count, so
 * its changes end with it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * A Paintable of a fixed size that paints itself at (0, 0, width, height) in drawTo; the other
 * draw calls place that painting through the canvas.
 */
public abstract class SizedPaintable implements Paintable {
    public int width;
    public int height;

    public abstract void drawTo(Canvas canvas, Paint paint);

    @Override
    public void recycle() {
    }

    @Override
    public boolean isOpaque() {
        return false;
    }

    @Override
    public void restore(Canvas canvas) {
    }

    @Override
    public void save(Canvas canvas) {
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public void drawContent(Canvas canvas, Paint paint) {
        drawTo(canvas, paint);
    }

    @Override
    public void drawMatrix(Canvas canvas, Matrix matrix, Paint paint) {
        int count = canvas.save();
        canvas.concat(matrix);
        drawTo(canvas, paint);
        canvas.restoreToCount(count);
    }

    @Override
    public void drawRect(Canvas canvas, Rect rect, Paint paint) {
        // Maps the whole painting onto rect; while width or height is still 0, the source is empty
        // and drawSlice draws nothing.
        drawSlice(canvas, new Rect(0, 0, width, height), new RectF(rect), paint);
    }

    @Override
    public void drawSlice(Canvas canvas, Rect rect, RectF rectF, Paint paint) {
        if (rect.isEmpty()) {
            return;
        }
        Matrix matrix = new Matrix();
        // FILL scales each axis separately, so a 100x50 source into a 200x200 target doubles x and
        // quadruples y. The clip keeps drawing inside the target.
        matrix.setRectToRect(new RectF(rect), rectF, Matrix.ScaleToFit.FILL);
        int count = canvas.save();
        canvas.clipRect(rectF);
        canvas.concat(matrix);
        drawTo(canvas, paint);
        canvas.restoreToCount(count);
    }
}
