/*
 * Abstract bitmap provider whose subclasses supply the bitmap, metadata, animation and alpha
 * flags, and their own hashCode.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapSource {
   public boolean ready;

   public abstract Bitmap getBitmap();
   public abstract DutyLoop getMetadata();
   public abstract boolean isAnimated();
   public abstract boolean hasAlpha();
   @Override
   public abstract int hashCode();
}
