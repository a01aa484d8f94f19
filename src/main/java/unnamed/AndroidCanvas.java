/*
 * Forwards drawing, clipping and transform calls to the android.graphics.Canvas held in field a,
 * converting each DrawPaint with PaintConversions.g on every call. Points arrive packed in a long
 * as two float bit patterns, with x in the high 32 bits and y in the low 32. Bitmap-region
 * arguments are packed the same way but as plain ints. Rects b and c are scratch objects reused by
 * the bitmap-region draw, and save, saveLayer and restore keep the canvas's own stack order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.ImageBitmap;

public final class AndroidCanvas implements CanvasOperations {

  public Rect b;
  public Rect c;
  /**
   * Public and non-final, so it can be pointed at another canvas; every method reads it at call
   * time rather than caching it.
   */
  public Canvas a = CanvasHelper.a;

  @Override
  public final void k(long p1, long p2, DrawPaint paint) {
    // Example: p1 = 0x3F80000040000000 gives x1 = 1.0f from the high word and y1 = 2.0f from the
    // low word.
    float x1 = Float.intBitsToFloat((int)(long)(p1 >> 32));
    float y1= Float.intBitsToFloat((int)(long)(p1 & 4294967295L));
    float x2 = Float.intBitsToFloat((int)(long)(p2 >> 32));
    float y2 = Float.intBitsToFloat((int)(long)(p2 & 4294967295L));
    a.drawLine(x1, y1, x2, y2, PaintConversions.g(paint));
  }

  @Override
  public final void f(float left, float top, float right, float bottom, int i) {
    // Clip mode 0 subtracts the rectangle from the current clip; any other value intersects with
    // it.
    a.clipRect(left, top, right, bottom, i == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
  }

  @Override
  public final void l(float left, float top, float right, float bottom, float radiusX, float radiusY, DrawPaint paint) {
    a.drawRoundRect(left, top, right, bottom, radiusX, radiusY, PaintConversions.g(paint));
  }

  @Override
  public final void t(float left, float top, float right, float bottom, DrawPaint paint) {
    android.graphics.Paint androidPaint = PaintConversions.g(paint);
    a.drawRect(left, top, right, bottom, androidPaint);
  }

  @Override
  public final void b(AndroidPath image, DrawPaint paint) {
    Canvas canvas = this.a;
    // The parameter is already typed AndroidPath, so this test fails only for null; then
    // Assertions.u is called and nothing is drawn.
    if (!(image instanceof AndroidPath)) {
      Assertions.u("Unable to obtain android.graphics.Path");
      return;
    }
    canvas.drawPath(image.a, PaintConversions.g(paint));
  }

  @Override
  public final void c(AndroidPath image, int i) {
    Canvas canvas = this.a;
    if (!(image instanceof AndroidPath)) {
      Assertions.u("Unable to obtain android.graphics.Path");
      return;
    }
    canvas.clipPath(image.a, i == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT);
  }

  @Override
  public final void d(float left, float top, float right, float bottom, float startAngle, float sweepAngle, DrawPaint paint) {
    a.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, PaintConversions.g(paint));
  }

  @Override
  public final void r(float centerX, long centerY, DrawPaint paint) {
    // The long carries the packed centre, and the float argument is passed to drawCircle as the
    // radius.
    float cx = Float.intBitsToFloat((int)(long)(centerY >> 32));
    float cy = Float.intBitsToFloat((int)(long)(centerY & 4294967295L));
    a.drawCircle(cx, cy, centerX, PaintConversions.g(paint));
  }

  @Override
  public final void h(ImageBitmap image, DrawPaint paint) {
    a.drawBitmap(ep7.c(image), 0.0f, 0.0f, PaintConversions.g(paint));
  }

  @Override
  public final void e(ImageBitmap image, long srcSize, long dstSize, long dstOffset, long dstBounds, DrawPaint paint) {
    // Both Rects are created together on first use and reused on later calls, so c is non-null
    // whenever b is.
    if (b == null) {
      b = new Rect();
      c = new Rect();
    }
    
    // The source rect takes left and top from srcSize and width and height from dstSize; for
    // example, srcSize (10, 20) and dstSize (100, 50) as high/low ints give b = (10, 20, 110, 70).
    int srcLeft = (int) (srcSize >> 32);
    int srcTop = (int) (srcSize & 0xFFFFFFFF);
    int srcWidth = (int) (dstSize >> 32);
    int srcHeight = (int) (dstSize & 0xFFFFFFFF);
    
    b.set(srcLeft, srcTop, srcLeft + srcWidth, srcTop + srcHeight);
    
    int dstLeft = (int) (dstOffset >> 32);
    int dstTop = (int) (dstOffset & 0xFFFFFFFF);
    // Right and bottom are offset plus size, so dstBounds holds a width and height, not a corner.
    int dstRight = dstLeft + (int) (dstBounds >> 32);
    int dstBottom = dstTop + (int) (dstBounds & 0xFFFFFFFF);
    
    c.set(dstLeft, dstTop, dstRight, dstBottom);
    
    a.drawBitmap(ep7.c(image), b, c, PaintConversions.g(paint));
  }

  @Override
  public final void q(BodyBounds rect, DrawPaint paint) {
    // Opens an offscreen layer over BodyBounds edges a to d; the matching restore in i() merges it
    // back.
    a.saveLayer(rect.a, rect.b, rect.c, rect.d, PaintConversions.g(paint), Canvas.ALL_SAVE_FLAG);
  }

  @Override
  public final void a(float x, float y) {
    a.scale(x, y);
  }

  @Override
  public final void g(float x, float y) {
    a.translate(x, y);
  }

  @Override
  public final void m(float radians) {
    a.rotate(radians);
  }

  @Override
  public final void n() {
    a.save();
  }

  @Override
  public final void o() {
    t1j.d(a, false);
  }

  @Override
  public final void i() {
    a.restore();
  }

  @Override
  public final void j() {
    t1j.d(a, true);
  }

  @Override
  public final void p(float[] matrix) {
    // The concat runs only when MatrixChecks.c returns false; otherwise the transform is left
    // unchanged. A fresh Matrix is allocated for each applied call.
    if (!MatrixChecks.c(matrix)) {
      Matrix androidMatrix = new Matrix();
      PhotoViewComposables.setMatrixFromPacked(matrix, androidMatrix);
      a.concat(androidMatrix);
    }
  }
}
