/*
 * Copies a round patch of a paintable, centred at fromPoint, onto toPoint of the same image, using
 * the BrushTool's cached gradient as the mask. The edited image is returned. fromPoint, toPoint
 * and radius are in the units of size and are scaled to the paintable when its dimensions differ.
 * apply borrows a canvas from CanvasPool and a paint, matrix and BrushTool from the store, and
 * hands the canvas back before returning.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.Size;

public class PatchOperate implements BindableCollector {
  public final PointF fromPoint;
  public final PointF toPoint;
  public final float radius;
  public final Size size;

  public final float feather;

  public String key = "";

  public PatchOperate(PointF fromPoint, PointF toPoint, float radius, float feather, Size size) {
    this.fromPoint = fromPoint;
    this.toPoint = toPoint;
    this.radius = radius;
    this.feather = feather;
    this.size = size;
  }

  @Override
  public final Paintable apply(LazyCacheHolder store, Paintable paintable) {
    Paintable deviceImage = paintable;
    Canvas canvas = CanvasPool.acquire();
    Bitmap oldBitmap;
    // A mutable bitmap behind a BitmapDrawProxy is edited in place and returned as is. Any other
    // paintable is first drawn onto the canvas handed to createBitmap along with a new ARGB_8888
    // bitmap of its size, and apply then returns the new proxy instead of the input.
    if (paintable instanceof BitmapDrawProxy && (oldBitmap = ((BitmapDrawProxy) paintable).bitmap).isMutable()) {
      canvas.setBitmap(oldBitmap);
    } else {
      LogUtils.error("test_", "copy");
      Bitmap newBitmap =
                      MiscUtils.createBitmap(
                              paintable.getWidth(),
                              paintable.getHeight(),
                              Bitmap.Config.ARGB_8888,
                              canvas);
      BitmapDrawProxy resultBitmatmap = new BitmapDrawProxy();
      resultBitmatmap.bitmap = newBitmap;
      paintable.draw(canvas, null);
      deviceImage = resultBitmatmap;
    }

    Paint paint = (Paint) store.paint.getValue();
    paint.setColor(Color.WHITE);
    canvas.save();
    Size sourceLayer = size;
    // For example, a size of 1000x800 over a 500x400 paintable scales the canvas by 0.5 both ways,
    // so the points and radius stay in size's units.
    boolean needsScale = sourceLayer.getWidth() != paintable.getWidth() || sourceLayer.getHeight() != paintable.getHeight();
    if (needsScale) {
      Matrix scaleMatrix = (Matrix) store.scaleMatrix.getValue();
      scaleMatrix.setScale(
                      (float) paintable.getWidth() / sourceLayer.getWidth(),
                      (float) paintable.getHeight() / sourceLayer.getHeight(),
                      0F,
                      0F);
      canvas.concat(scaleMatrix);
    }

    // The brush is cached in the store under a fixed key; an entry of another type is reported and replaced.
    Object cached;
    if (store.extras().containsKey("  RadialGradientOwner")) {
      cached = store.extras().get("  RadialGradientOwner");
      if (!(cached instanceof BrushTool)) {
        ErrorReporter.report(null,
                new RuntimeException("key{  RadialGradientOwner} \u91cd\u590d\u4e86\uff01 \u9700\u8981\u7684\u7684\u662f "
                + BrushTool.class.getCanonicalName() + " ,\u53d1\u73b0\u7684\u662f " + cached));
        cached = new BrushTool();
      }
    } else {
      cached = new BrushTool();
      store.extras().put("  RadialGradientOwner", cached);
    }
    BrushTool brushTool = (BrushTool) cached;
    brushTool.radius = radius;
    brushTool.feather = feather;

    Shader gradient = brushTool.getCachedGradient();
    paint.setShader(gradient);

    canvas.translate(toPoint.x, toPoint.y);
    paint.setStyle(Paint.Style.FILL);

    float left = -radius;
    float top = -radius;
    float right = radius;
    float bottom = radius;
    // These are the source image's edges relative to fromPoint, each pulled in by one pixel. The
    // test requires the radius square to overlap that area, and the clamps shrink the layer to the
    // overlap. With radius 20, fromPoint (10,50) and size 100x100, the layer becomes
    // (-9,-20,20,20).
    float centerToLeft = -fromPoint.x + 1;
    float centerToTop = -fromPoint.y + 1;
    float centerToRight = sourceLayer.getWidth() - fromPoint.x - 1;
    float centerToBottom = sourceLayer.getHeight() - fromPoint.y - 1;
    if (centerToLeft < right && top < centerToRight && centerToTop < right && top < centerToBottom) {

      left = (centerToLeft >= left) ? centerToLeft : left;
      top = (centerToTop >= top) ? centerToTop : top;
      right = (centerToRight <= right) ? centerToRight : right;
      bottom = (centerToBottom <= bottom) ? centerToBottom : bottom;

      // The circle drawn with the gradient shader becomes the layer's mask. When there is no
      // overlap, nothing is drawn and the image comes back unchanged.
      int incount = canvas.saveLayer(left, top, right, bottom, paint);
      canvas.drawCircle(0f, 0f, radius, paint);

      // With this translation the paintable's fromPoint lands on toPoint. It is composited with
      // source-in mode, so only the part under the mask is kept.
      canvas.translate(-fromPoint.x, -fromPoint.y);
      paint.setShader(null);
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
      if (needsScale) {
        // Undoes the outer scale so the paintable draws in its own pixel units, while the scaled
        // fromPoint still lands on the scaled toPoint.
        canvas.scale((float) sourceLayer.getWidth() / paintable.getWidth(), (float) sourceLayer.getHeight() / paintable.getHeight(), 0f, 0f);
      }
      paintable.draw(canvas, paint);
      paint.setXfermode(null);
      // Restoring the layer composites the masked patch onto the target bitmap. The outer restore
      // then drops the translation and scale before the canvas goes back to the pool.
      canvas.restoreToCount(incount);
    }
    canvas.restore();
    CanvasPool.release(canvas);

    return deviceImage;
  }

  @Override
  public final void recycle() {
    // Drops whatever the shared disk cache holds under key.
    ImageCacheManager.EMPTY_KEY.getInstance().getDiskCache().remove(key);
  }

  @Override
  public final String toString() {
    return "PatchOperate(key='"
                    + key
                    + "', fromPoint="
                    + fromPoint
                    + ", toPoint="
                    + toPoint
                    + ", radius="
                    + radius
                    + ", size="
                    + size
                    + ")";
  }
}
