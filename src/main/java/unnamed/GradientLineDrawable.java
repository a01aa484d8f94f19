/*
 * Paints a gradient band along the segment from (originX, originY) to the target's point. draw
 * sizes a rectangle to the segment's length and the given height, then moves and rotates the
 * canvas so the rectangle's x axis lies along the segment. The band is shaded with a vertical
 * three-color gradient taken from the params.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientLineDrawable extends MatrixDrawable {

    public final PathPointTransform target;
    public final float originX;
    public final float originY;

    public GradientLineDrawable(PathPointTransform topLeftPushTarget, float shadowX, float shadowY) {
        this.target = topLeftPushTarget;
        this.originX = shadowX;
        this.originY = shadowY;
    }

    @Override
    public final void draw(Matrix matrix, DrawParams params, int newHeight, Canvas canvas) {
        // Segment length; an origin of (0,0) and a target of (3,4) give 5.
        float lineLength = (float) Math.hypot(this.target.pointY - this.originY, this.target.pointX - this.originX);
        RectF gradientRect = new RectF(0.0F, 0.0F, lineLength, 0.0F);
        Matrix transform = this.matrix;
        transform.set(matrix);
        transform.preTranslate(this.originX, this.originY);
        transform.preRotate(angleDegrees());
        gradientRect.bottom += (float) newHeight;
        // The rectangle now spans y from -newHeight to 0, so in the rotated frame the band sits
        // above the segment line.
        gradientRect.offset(0.0F, -newHeight);
        // This static array is shared and refilled on each call, with the top color first.
        int[] colors = DrawParams.edgeColors;
        colors[0] = params.endColor;
        colors[1] = params.middleColor;
        colors[2] = params.startColor;
        Paint paint = (Paint) params.edgePaint;
        paint.setShader(new LinearGradient(
                gradientRect.left, gradientRect.top, gradientRect.left, gradientRect.bottom, colors, DrawParams.edgePositions, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(transform);
        canvas.drawRect(gradientRect, paint);
        canvas.restore();
    }

    public final float angleDegrees() {
        // Takes the arctangent of the slope, so the result stays within -90..90 degrees; from
        // (0,0) to (3,4) it is about 53.13.
        return (float) Math.toDegrees(
                Math.atan(
                        (this.target.pointY - this.originY) / (this.target.pointX - this.originX)
                )
        );
    }
}
