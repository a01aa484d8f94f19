/*
 * Declares the drawing calls that a canvas backend must implement: shapes, paths and images drawn
 * with a draw style, plus save and restore, and rotate, scale, translate and matrix transforms.
 * The one static helper adapts a BodyBounds to the plain drawRect call.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

public interface CanvasOperations {
    void drawArc(float f, float f2, float f3, float f4, float f5, float f6, DrawStyle drawStyle);

    void drawCircle(float f, long j, DrawStyle drawStyle);

    void drawImage(AndroidPath androidPath, DrawStyle drawStyle);

    void drawImageColor(AndroidPath androidPath, int i);

    void drawImageRect(ImageBitmap imageBitmap, long srcOffset, long srcSize, long dstOffset, long dstSize, DrawStyle drawStyle);

    void drawLine(long j, long j2, DrawStyle drawStyle);

    void drawOval(float left, float top, float right, float bottom, DrawStyle drawStyle);

    void drawPainter(ImageBitmap imageBitmap, DrawStyle drawStyle);

    void drawRect(float left, float top, float right, float bottom, int i);

    void drawRectBounds(BodyBounds bodyBounds, DrawStyle drawStyle);

    void drawRoundRect(float left, float top, float right, float bottom, float cornerX, float cornerY, DrawStyle drawStyle);

    void restore();

    void rotate(float degrees);

    void save();

    void beginPass();

    void endPass();

    void scale(float sx, float sy);

    void transform(float[] fArr);

    void translate(float dx, float dy);

    /**
     * Unpacks the four edges of bodyBounds into drawRect and passes 1 as the final int argument.
     */
    static void drawRectWith(CanvasOperations canvasOperations, BodyBounds bodyBounds) {
        // getClass() acts as a null check, so a null canvas fails here with NullPointerException
        // before bodyBounds is read.
        canvasOperations.getClass();
        canvasOperations.drawRect(bodyBounds.left, bodyBounds.top, bodyBounds.right, bodyBounds.bottom, 1);
    }
}
