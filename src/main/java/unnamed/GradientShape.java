/*
 * Draws a circular patch of another Paintable by clipping to a circle of the given radius,
 * shifting by a packed offset, and letting the Paintable draw with this object's cached paint.
 * update recomputes radius and offset so a chosen point becomes the circle's centre, and returns
 * the same instance when nothing changes. Any new instance it creates receives the same Path.
 * applyInverseMatrix maps a point back through an inverted matrix into centre-relative coordinates
 * and caches the result. toBitmap and toBitmapClipped both render through draw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

public final class GradientShape implements PoissonValue {
  public final int radius;
  public final Paintable drawProxy;
  /**
   * Packs two floats as raw bits, x in the high 32 bits and y in the low 32; draw translates by
   * this amount.
   */
  public final long offset;
  public final Path path;
  public Paint paint;
  /**
   * Cache for applyInverseMatrix; it starts with scale 1, rotation 0 and the offset's x and y.
   */
  public PointTransform offsetTransform;
  /**
   * Supplies the Matrix that applyInverseMatrix reuses as the target of each inversion, so no
   * Matrix is allocated per call.
   */
  public final LazyValue paintLazy = new LazyValue(new ObjectFactory2((byte) 22), null);

  public GradientShape(int radius, Paintable bitmapProxy, long offset, Path path) {
    bitmapProxy.getClass();
    this.radius = radius;
    this.drawProxy = bitmapProxy;
    this.offset = offset;
    this.path = path;
    // The circle spans (0,0) to (2r,2r) with its centre at (r,r). A zero or negative radius leaves
    // the path untouched, and draw then paints nothing. Because update hands this Path to each new
    // instance, this reset also changes the path the older instance holds.
    if (radius > 0) {
      path.reset();
      path.addCircle(radius, radius, radius, Path.Direction.CW);
    }
    offsetTransform = new PointTransform(1.0f, 0.0f, Float.intBitsToFloat((int) (offset >> 32)),
        Float.intBitsToFloat((int) (offset & 4294967295L)));
  }

  public final Paint toPaint() {
    Paint paint2 = paint;
    if (paint2 != null) {
      return paint2;
    }

    // Created on first use and returned unchanged afterwards; the flags turn on anti-aliasing and
    // bitmap filtering.
    Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    paint = paint1;
    return paint1;
  }

  @Override // unnamed.PoissonValue
  public final Bitmap toBitmap() {
    // The bitmap is the circle's bounding square; createBitmap rejects a size of zero, so radius
    // must be positive here.
    int widthHeight = radius * 2;
    Bitmap createBitmap = Bitmap.createBitmap(widthHeight,
        widthHeight, Bitmap.Config.ARGB_8888);
    draw(HashCombiner.canvasFor(createBitmap, createBitmap), toPaint());
    return createBitmap;
  }

  @Override // unnamed.PoissonValue
  public final Bitmap toBitmapClipped(Rect rect) {
    Bitmap createBitmap = Bitmap.createBitmap(rect.width(), rect.height(),
        Bitmap.Config.ARGB_8888);
    Canvas canvasFor = HashCombiner.canvasFor(createBitmap, createBitmap);
    // The translation moves the rect's top-left corner to the bitmap origin. The clip is set after
    // it, so it is given in the shape's own coordinates and covers exactly the bitmap.
    canvasFor.translate(-rect.left, -rect.top);
    canvasFor.clipRect(rect);
    draw(canvasFor, toPaint());
    return createBitmap;
  }

  @Override // unnamed.PoissonValue
  public final int getWidth() {
    return radius * 2;
  }

  @Override // unnamed.PoissonValue
  public final int getHeight() {
    return radius * 2;
  }

  public final GradientShape update(Paintable bitmapProxy, float extent, PointF pointF,
      Matrix matrix, Matrix matrix2) {
    bitmapProxy.getClass();
    pointF.getClass();
    matrix.getClass();
    matrix2.getClass();
    // Example: extent 10 around point (50,40) with an identity matrix2 gives bounds
    // (40,30)-(60,50) and a 20 by 20 rect. That makes halfSize 10 and offset (-40,-30), which
    // moves the point to (10,10), the centre of the new circle.
    RectF bounds = new RectF(pointF.x - extent, pointF.y - extent, pointF.x + extent,
        pointF.y + extent);
    matrix2.mapRect(bounds);
    Rect rect = new Rect();
    bounds.roundOut(rect);
    // The larger half side becomes the radius, so the circle covers the wider side of a non-square
    // rect; odd sizes round down, e.g. 21 gives 10.
    int halfWidth = rect.width() / 2;
    int halfSize = rect.height() / 2;
    if (halfWidth >= halfSize) {
      halfSize = halfWidth;
    }
    float centerX = halfSize - bounds.centerX();
    float centerY = halfSize - bounds.centerY();
    long size = ((long) Float.floatToRawIntBits(centerX) << 32)
        | (0xFFFFFFFFL & Float.floatToRawIntBits(centerY));
    // When radius, proxy and offset all match, the existing instance is returned, keeping its
    // cached paint and transform.
    if (halfSize == radius && bitmapProxy.equals(drawProxy) && PackedPoint.areEqual(size, offset)) {
      return this;
    }
    return new GradientShape(halfSize, bitmapProxy, size, path);
  }

  @Override
  public final int hashCode() {
    int hashCode = Integer.hashCode(radius);
    int hash = (hashCode * 31) + drawProxy.hashCode();
    long packedOffset = this.offset;
    return this.path.hashCode() + (ProtoMethods.combineHash(hash * 31, 31, packedOffset));
  }

  @Override
  public final boolean equals(Object obj) {
    return obj instanceof GradientShape && this.radius == ((GradientShape) obj).radius
        && Intrinsics.areEqual(this.drawProxy, ((GradientShape) obj).drawProxy)
        && PackedPoint.areEqual(this.offset, ((GradientShape) obj).offset)
        && this.path.equals(((GradientShape) obj).path);
  }

  @Override
  public final String toString() {
    return "PatchBitmapProxy(radius=" + this.radius + ", drawProxy=" + this.drawProxy
        + ", offset=" + PackedPoint.format(
        this.offset) + ", path=" + this.path + ")";
  }

  public static PointTransform applyInverseMatrix(GradientShape gradientShape, PointF pointF,
      Matrix matrix) {
    Matrix value = (Matrix) gradientShape.paintLazy.getValue();
    matrix.invert(value);
    pointF.getClass();
    matrix.getClass();
    float[] point = {pointF.x, pointF.y};
    value.mapPoints(point);

    // Subtracting the radius turns bitmap coordinates into coordinates relative to the circle
    // centre at (r,r); e.g. a mapped point (30,25) with radius 10 gives (20,15).
    float localX = point[0] - gradientShape.radius;
    float localY = point[1] - gradientShape.radius;
    PointTransform transform = gradientShape.offsetTransform;
    // The cached transform is reused when the position is unchanged; otherwise a new one keeps the
    // old scale and rotation and replaces the cache.
    if (transform.x == localX && transform.y == localY) {
      return transform;
    }
    float scale = transform.scale;
    float rotation = transform.rotation;
    transform = new PointTransform(scale, rotation, localX, localY);
    gradientShape.offsetTransform = transform;
    return transform;
  }

  @Override
  public final void draw(Canvas canvas, Paint paint) {
    byte commonProxy;
    byte callLevel;
    // Tag and level are read before logging so the finally step can tell whether anything else
    // changed them while logging ran.
    commonProxy = LogUtils.current().tag;
    callLevel = LogUtils.current().level;
    if (LogUtils.current().enabled) {
      byte previousTag;
      byte createCallProxy;
      synchronized (LogUtils.current()) {
        previousTag = LogUtils.current().tag;
        createCallProxy = LogUtils.current().level;
      }
      LogUtils.current().tag = commonProxy;
      LogUtils.current().level = callLevel;
      try {
        LogUtils.error("test_", "draw", canvas, paint, canvas.getMatrix(), radius);
      } finally {
        // Restore the previous state only if nobody changed it meanwhile.
        synchronized (LogUtils.current()) {
          if (LogUtils.current().tag == commonProxy && LogUtils.current().level == callLevel) {
            LogUtils.current().tag = previousTag;
            LogUtils.current().level = createCallProxy;
          }
        }
      }
    }
    if (radius > 0) {
      Path path1 = this.path;
      // The save count is restored in finally, so the circular clip and the offset translation
      // never stay on the caller's canvas, even if drawProxy.draw throws.
      int save = canvas.save();
      canvas.clipPath(path1);
      try {
        canvas.translate(Float.intBitsToFloat((int) (offset >> 32)),
            Float.intBitsToFloat((int) (offset & 4294967295L)));
        drawProxy.draw(canvas, toPaint());
        commonProxy = LogUtils.current().tag;
        callLevel = LogUtils.current().level;
        if (LogUtils.current().enabled) {
          byte previousTag;
          byte createCallProxy;
          synchronized (LogUtils.current()) {
            previousTag = LogUtils.current().tag;
            createCallProxy = LogUtils.current().level;
          }
          LogUtils.current().tag = commonProxy;
          LogUtils.current().level = callLevel;
          try {
            // This second entry adds the bitmap and its generation id when the proxy is a
            // BitmapDrawProxy holding a bitmap, and null for both otherwise.
            LogUtils.error("test_", "draw", new PackedPoint(offset), toPaint(), this.drawProxy,
                this.drawProxy instanceof BitmapDrawProxy
                    ? ((BitmapDrawProxy) this.drawProxy).bitmap : null,
                this.drawProxy instanceof BitmapDrawProxy
                    && ((BitmapDrawProxy) this.drawProxy).bitmap != null
                    ? Integer.valueOf(((BitmapDrawProxy) this.drawProxy).bitmap.getGenerationId())
                    : null);
          } finally {
            synchronized (LogUtils.current()) {
              if (LogUtils.current().tag == commonProxy && LogUtils.current().level == callLevel) {
                LogUtils.current().tag = previousTag;
                LogUtils.current().level = createCallProxy;
              }
            }
          }
        }
      } finally {
        canvas.restoreToCount(save);
      }
    }
  }

}
