/*
 * Caches a string tied to one bitmap, and treats it as valid only while that bitmap is not
 * recycled and its generation id still matches the id captured when the string was stored.
 * getValidString clears the cache when its read finds either condition broken. onBitmapChanged
 * clears it when handed a different bitmap, and storing null also clears it.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapStringCache extends BitmapDrawProxy {
   public String value;
   public int generationId;

   public BitmapStringCache(String value, Bitmap bitmap) {
      super();
      bitmap.getClass();
      this.bitmap = bitmap;
      this.value = value;
      // -1 marks a bitmap that was already recycled at construction; getValidString checks
      // recycling first, so such a value is never returned.
      this.generationId = bitmap.isRecycled() ? -1 : bitmap.getGenerationId();
   }

   @Override
   public void onBitmapChanged(Bitmap oldBitmap, Bitmap newBitmap) {
      oldBitmap.getClass();
      newBitmap.getClass();
      if (newBitmap != oldBitmap) {
         this.value = null;
         this.generationId = 0;
      }
   }

   public final String getValidString() {
      String value = this.value;
      if (value == null) {
         return null;
      } else if (this.bitmap.isRecycled()) {
         this.value = null;
         this.generationId = 0;
         return null;
      } else if (this.bitmap.getGenerationId() != this.generationId) {
         this.value = null;
         this.generationId = 0;
         return null;
      } else {
         return value;
      }
   }

   public final void updateBitmap(Bitmap newBitmap, String value, boolean releaseOldBitmap) {
      newBitmap.getClass();
      Bitmap oldBitmap = this.bitmap;
      if (newBitmap == oldBitmap) {
         this.setString(value);
      } else {
         // The bitmap is swapped before setString so that the string is stamped with the new
         // bitmap's generation id, not the old one's.
         this.setBitmap(newBitmap);
         this.setString(value);
         if (releaseOldBitmap) {
            oldBitmap.recycle();
         }
      }
   }

   public final void setString(String value) {
      if (value == null) {
         this.value = null;
         this.generationId = 0;
      } else if (!this.bitmap.isRecycled()) {
         this.value = value;
         this.generationId = this.bitmap.getGenerationId();
      }
   }
}
