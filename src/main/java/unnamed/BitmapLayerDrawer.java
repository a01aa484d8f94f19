/*
 * Draws the bitmap held by the shared OverlayState with the caller's matrix and paint, reading it
 * afresh on every draw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class BitmapLayerDrawer implements CanvasDrawer2 {
   public final OverlayState source;

   public BitmapLayerDrawer(OverlayState source) {
      super();
      this.source = source;
   }

   @Override
   public final void draw(Canvas canvas, Matrix matrix, Paint paint) {
      // Throws NullPointerException for a null canvas or matrix before drawing; no bitmap draws
      // nothing.
      canvas.getClass();
      matrix.getClass();
      Bitmap bitmap = this.source.bitmap;
      if (bitmap != null) {
         canvas.drawBitmap(bitmap, matrix, paint);
      }

   }
}
