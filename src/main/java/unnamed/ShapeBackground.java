/*
 * Draws the stroke shape for StrokeCircleDrawable subclasses: shape 0 gives a circle centred in
 * the bounds, any other value gives a rectangle filling them, and nothing is drawn while bounds is
 * null.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class ShapeBackground extends StrokeCircleDrawable {
    public final byte shape;

    public ShapeBackground(byte shape) {
        this.shape = shape;
    }

    @Override
    public final void drawStrokedCircle(Canvas canvas, Paint paint) {
        byte s = this.shape;
        if (s == 0) {
            if (this.bounds != null) {
                // Halves the shorter side with integer division; for example, bounds of 101 by 60
                // give a radius of 30.
                int radius = Math.min(this.bounds.width(), this.bounds.height()) / 2;
                canvas.drawCircle(
                        this.bounds.centerX(),
                        this.bounds.centerY(),
                        radius,
                        paint
                );
            }
        } else {
            if (this.bounds != null) {
                canvas.drawRect(this.bounds, paint);
            }
        }
    }
}
