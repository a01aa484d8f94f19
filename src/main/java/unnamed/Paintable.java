/*
 * Contract for a drawable surface with a size, copy, resize and several drawing forms. The default
 * draw methods each wrap the matching abstract drawing call between save and restore on the same
 * canvas, so implementations can set up and undo canvas state there. Bounds always start at the
 * origin and span getWidth by getHeight.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public interface Paintable {

    void recycle();

    boolean isOpaque();

    Paintable copy();

    void restore(Canvas canvas);

    void save(Canvas canvas);

    int getHeight();

    int getWidth();

    void drawMatrix(Canvas canvas, Matrix matrix, Paint paint);

    void drawRect(Canvas canvas, Rect rect, Paint paint);

    void drawSlice(Canvas canvas, Rect rect, RectF rectF, Paint paint);

    Paintable resize(int width, int height);

    void drawContent(Canvas canvas, Paint paint);

	/**
	 * Relies on save and restore being a balanced pair; a restore that undoes more than its save
	 * would leak state into later drawing on the canvas.
	 */
	default void draw(Canvas canvas, Paint paint) {
		save(canvas);
        drawContent(canvas, paint);
        restore(canvas);
	}
	
	default void getBoundsF(RectF rectF) {
		rectF.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
	}
	
	default void getBounds(Rect rect) {
        rect.set(0, 0, getWidth(), getHeight());
    }
	
	default void drawClipped(Canvas canvas, Rect rectSrc, RectF rectF, Paint paint) {
		save(canvas);
        drawSlice(canvas, rectSrc, rectF, paint);
        restore(canvas);
	}
	
	default void drawRectClipped(Canvas canvas, Rect rect, Paint paint) {
		save(canvas);
        drawRect(canvas, rect, paint);
        restore(canvas);
	}
	
	default void drawTransformed(Canvas canvas, Matrix matrix, Paint paint) {
		save(canvas);
        drawMatrix(canvas, matrix, paint);
        restore(canvas);
	}
	
	/**
	 * Compares only the dimensions, not the content.
	 */
	default boolean hasSameSize(Paintable paintable) {
        return getWidth() == paintable.getWidth() && getHeight() == paintable.getHeight();
    }
	
}
