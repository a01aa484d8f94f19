/*
 * Draws a circle centered in the shape's bounds, filled or stroked as the paint decides. The
 * radius is spec.strokeWidth rather than a value derived from the size, and a null canvas or paint
 * draws nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.shapes.Shape;

public final class CircleShape extends Shape {
    public final SelectionOverlay3 spec;

    public CircleShape(SelectionOverlay3 selectionOverlay3) {
        this.spec = selectionOverlay3;
    }

    @Override // android.graphics.drawable.shapes.Shape
    public final void draw(Canvas canvas, Paint paint) {
        if (paint == null || canvas == null) {
            return;
        }
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, this.spec.strokeWidth, paint);
    }
}
