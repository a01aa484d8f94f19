/*
 * Draws a bitmap into a fixed size, optionally mirrored, and can render that result as a whole or
 * as a sub-region into new ARGB bitmaps. size packs the width in its high 32 bits and the height
 * in its low 32 bits. draw is shared by getBitmap and crop, which both reuse one lazily created
 * paint.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class BitmapPainter3 implements PoissonValue {
   public final Bitmap bitmap;
   public final long size;
   public final boolean flipHorizontal;
   public Paint paint;

   public BitmapPainter3(Bitmap bitmap, long size, boolean flipHorizontal) {
      this.bitmap = bitmap;
      this.size = size;
      this.flipHorizontal = flipHorizontal;
   }

   @Override
   public final void draw(Canvas canvas, Paint paint) {
      if (this.flipHorizontal) {
         // Width is the high half of size and height the low half; e.g. size 0x0000006400000032
         // gives 100 by 50, and the mirror then pivots at (50, 25).
         float f = (int) (this.size >> 32);
         float f2 = (int) (this.size & 4294967295L);
         canvas.scale(-1.0F, 1.0F, f / (float)(2), f2 / (float)(2));
      }

      // A null source rectangle draws the whole bitmap, scaled into the rectangle from getRect().
      canvas.drawBitmap(this.bitmap, null, this.getRect(), paint);
   }

   @Override
   public final Bitmap getBitmap() {
      int w = (int)(this.size >> 32);
      int h = (int)(this.size & 4294967295L);
      Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      Paint paint = this.paint;
      // The paint is built once with antialiasing and bitmap filtering, then cached in the field
      // for later getBitmap and crop calls.
      if (paint == null) {
         paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
         this.paint = paint;
      }

      this.draw(canvas, paint);
      return bitmap;
   }

   @Override
   public final Bitmap crop(Rect srcRect) {
      // The region must lie within 0..width and 0..height; otherwise an IllegalArgumentException
      // naming the region is thrown.
      if (srcRect.left >= 0 && srcRect.top >= 0 && srcRect.right <= (int)(size >> 32) && srcRect.bottom <= (int)(size & 4294967295L)) {
         Bitmap bitmap = Bitmap.createBitmap(srcRect.width(), srcRect.height(), Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         Paint paint = this.paint;
         if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            this.paint = paint;
         }

         // Shifting by the region's top-left corner lands that corner at (0,0) of the smaller
         // bitmap; e.g. region (10,20)-(60,70) yields 50 by 50 pixels taken from x 10..59 and y
         // 20..69.
         canvas.translate(-(float)(srcRect.left), -(float)(srcRect.top));
         this.draw(canvas, paint);
         return bitmap;
      }
      throw new IllegalArgumentException("region " + srcRect + " is out of bounds");
   }

   @Override
   public final int getHeight() {
      return (int)(size & 4294967295L);
   }

   @Override
   public final int getWidth() {
      return (int)(size >> 32);
   }
}
