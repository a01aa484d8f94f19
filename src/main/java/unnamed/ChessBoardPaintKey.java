/*
 * Immutable key made of a Paint, a pixel size and two colors. Equality and hashing both cover all
 * four fields, so equal keys always hash alike and the key can be used in hash-based lookups.
 */
package unnamed;

import android.graphics.Paint;

public final class ChessBoardPaintKey {
   public final Paint paint;
   public final int pixelSize;
   public final int color1;
   public final int color2;

   public ChessBoardPaintKey(Paint paint, int pixelSize, int color1, int color2) {
      this.paint = paint;
      this.pixelSize = pixelSize;
      this.color1 = color1;
      this.color2 = color2;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof ChessBoardPaintKey) {
         ChessBoardPaintKey otherKey = (ChessBoardPaintKey) other;
         // The Paint is compared with its own equals, and the three ints are compared by value.
         if (this.paint.equals(otherKey.paint) && this.pixelSize == otherKey.pixelSize && this.color1 == otherKey.color1 && this.color2 == otherKey.color2) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Chains each field into the hash with multiplier 31, over exactly the fields that equals
      // compares.
      int hash = this.paint.hashCode() * 31;
      int withPixelSize = IntHasher.hashInt(this.pixelSize, hash, 31);
      int withColor1 = IntHasher.hashInt(this.color1, withPixelSize, 31);
      return Integer.hashCode(this.color2) + withColor1;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ChessBoarPaintCache(paint=").append(this.paint).append(", pixelSize=")
            .append(this.pixelSize).append(", color1=");
      return MathUtils2.finishLabel(this.color1, this.color2, ", color2=", ")", builder);
   }
}
