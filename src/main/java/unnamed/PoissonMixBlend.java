/*
 * Moves a circular region from fromPoint to toPoint with Poisson blending. The input is scaled to
 * size, a GradientShape around fromPoint and a PoissonMixEvent are built, PoissonState computes
 * the blend, and the rendered patch is drawn over the original bitmap through a radial gradient
 * mask. The state objects live in bitmapInfo's cache under fixed keys, so later calls on the same
 * context reuse them.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.Size;

/**
 * 泊松融合
 */
public final class PoissonMixBlend extends BaseFilter {

    public PoissonMixBlend(PointF fromPoint, PointF toPoint, float radius, float feather, Size size) {
        super(fromPoint, toPoint, radius, feather, size);
    }

    @Override
    public final Object b(BitmapContext bitmapInfo, Bitmap2 bitmap, Continuation continuation) {

        Bitmap2 originalBitmap = bitmap;
        //创建矩阵
        Matrix matrix = new Matrix();

        Size size = this.size;
        // All blending works on this copy at the working size; only the final drawing maps back to
        // the original dimensions.
        Bitmap2 scaled = ImageUtils.c(bitmap, size.getWidth(), size.getHeight());
        BitmapHolder target = new BitmapHolder(size.getWidth(), size.getHeight(), null, new ColorSpaceHolder(scaled, (byte) 1));
        Matrix inverseMatrix = new Matrix();
        matrix.invert(inverseMatrix);

        GradientShape shape = new GradientShape(0, scaled, 0L, new Path()).update(scaled, radius, fromPoint, matrix, inverseMatrix);

        //获取终点坐标
        PointF trailEndPoint = GradientShape.applyInverseMatrix(shape, toPoint, matrix);
        PoissonMixEvent poissonMixEvent = new PoissonMixEvent(0, target, shape, BlendMode.overlay, trailEndPoint);
        // Reuse the state cached under this key; a value of another type is reported and replaced
        Object cachedState;
        if (bitmapInfo.getCache().containsKey("PoissonMix")) {
            cachedState = bitmapInfo.getCache().get("PoissonMix");
            if (!(cachedState instanceof PoissonState)) {
                ErrorReporter.f(null,
                        new RuntimeException("key{PoissonMix} \u91cd\u590d\u4e86\uff01 \u9700\u8981\u7684\u7684\u662f "
                        + PoissonState.class.getCanonicalName() + "" + cachedState));
                cachedState = new PoissonState();
            }
        } else {
            cachedState = new PoissonState();
            bitmapInfo.getCache().put("PoissonMix", cachedState);
        }
        PoissonState poissonState = (PoissonState) cachedState;
        // Set on every call, including when the state came from the cache.
        poissonState.poissonBlending = true;
        PoissonResult result;
        try {
            PoissonResult poissonResult = new PoissonResult(poissonMixEvent, poissonState.d(poissonMixEvent));
            result = poissonResult;
        } catch (Exception e) {
            return originalBitmap;
        }
        Pair2 rendered = BitmapRenderer.renderTransformedBitmap(result, null);
        // A null render also falls through to returning the input bitmap.
        if (rendered != null) {
            Bitmap blended = (Bitmap) rendered.a;
            Rect rect = (Rect) rendered.b;

            Canvas canvas = new Canvas();
            Paint paint = (Paint) bitmapInfo.paint.getValue();
            CanvasTarget output = CanvasPool.c(canvas, originalBitmap, paint);
            canvas.save();
            // Maps working coordinates onto the original; a 2000-wide original over a 500-wide
            // size gives an x factor of 4.
            canvas.scale((float) originalBitmap.getWidth() / size.getWidth(), (float) originalBitmap.getHeight() / size.getHeight());
            paint.setColor(-1);

            //梯度
            Object cachedGradient;
            // Same reuse rule as above; the key includes its two leading spaces, so a lookup must
            // use the exact string.
            if (bitmapInfo.getCache().containsKey("  RadialGradientOwner")) {
                cachedGradient = bitmapInfo.getCache().get("  RadialGradientOwner");
                if (!(cachedGradient instanceof RadialGradientState)) {
                    ErrorReporter.f(null,
                            new RuntimeException("key{  RadialGradientOwner} \u91cd\u590d\u4e86\uff01 \u9700\u8981\u7684\u7684\u662f "
                            + RadialGradientState.class.getCanonicalName() + "" + cachedGradient));
                    cachedGradient = new RadialGradientState();
                }
            } else {
                cachedGradient = new RadialGradientState();
                bitmapInfo.getCache().put("  RadialGradientOwner", cachedGradient);
            }
            RadialGradientState radialGradientState = (RadialGradientState) cachedGradient;
            // Radius and feather are copied in on every call before the shader is fetched, so a
            // cached state picks up the current values.
            radialGradientState.radius = this.radius;
            radialGradientState.alpha = this.feather;
            paint.setShader(radialGradientState.getCachedGradient());
            // Moves the origin to toPoint, so the mask circle below is drawn centred at (0, 0).
            canvas.translate(toPoint.x, toPoint.y);
            paint.setStyle(Paint.Style.FILL);
            LogUtils.error("PoissonMixOperate", originalBitmap.getWidth(), originalBitmap.getHeight(), size);
            float negRadius = -this.radius;
            // These four bounds are the working image's edges inset by one pixel, expressed
            // relative to fromPoint.
            float left = -fromPoint.x + 1.0f;
            float top = -fromPoint.y + 1.0f;
            float right = size.getWidth() - fromPoint.x - 1.0f;
            float bottom = size.getHeight() - fromPoint.y - 1.0f;
            // Draws only when the circle overlaps those bounds; with radius 50, fromPoint (10, 10)
            // and size 100x100, left and top are -9 and right and bottom are 89, so all four tests
            // pass.
            if (left < this.radius && negRadius < right && top < this.radius && negRadius < bottom) {
                // The layer is the circle's bounding square clipped to the bounds; in the example
                // it spans -9 to 50 on both axes.
                int saveLayer = canvas.saveLayer(!(left >= negRadius) ? negRadius : left, top >= negRadius ? top : negRadius,
                        !(right <= this.radius) ? this.radius : right, bottom <= this.radius ? bottom : this.radius, paint);
                // The gradient circle is painted first as a mask; the bitmap drawn next combines
                // with it through the Xfermode taken from bitmapInfo.
                canvas.drawCircle(0.0f, 0.0f, this.radius, paint);
                // Undoes the earlier translation so rect is applied in working-image coordinates.
                canvas.translate(-this.toPoint.x, -this.toPoint.y);
                paint.setShader(null);
                paint.setXfermode((PorterDuffXfermode) bitmapInfo.storeFour.getValue());
                canvas.scale((float) size.getWidth() / size.getWidth(), (float) size.getHeight() / size.getHeight());
                canvas.drawBitmap(blended, null, rect, paint);
                paint.setXfermode(null);
                // Composites the masked layer back onto the canvas.
                canvas.restoreToCount(saveLayer);
            }
            // Pops the outer save, including the scale to the original size.
            canvas.restore();
            return output;
        }
        return bitmap;
    }
}
