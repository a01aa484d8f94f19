/*
 * Value key made of a byte-sized type, a size and a float array, compared by array content so keys
 * with equal arrays match in hash-based collections.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayKey{

   public final byte type;
   public final int size;
   public final float[] values;

   public FloatArrayKey(int type, int size, float[] values) {
      // getClass on the array fails fast with a NullPointerException when values is null.
      values.getClass();
      // The type is narrowed to a byte, so passing 257 stores the same type as passing 1.
      this.type = (byte)type;
      this.size = size;
      this.values = values;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         Class otherClass = null;
         if (other != null) {
            otherClass = other.getClass();
         }

         // Requires the exact class; a null argument leaves otherClass null and yields false.
         if (FloatArrayKey.class.equals(otherClass)) {
            FloatArrayKey key = (FloatArrayKey)other;
            if (this.type != key.type) {
               return false;
            } else if (this.size != key.size) {
               return false;
            } else if (!Arrays.equals(this.values, key.values)) {
               return false;
            } else {
               return true;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int result = this.type;
      int sizeValue = this.size;
      // Folds fields with factor 31; for example type 1 and size 2 give 31 * (31 + 2) = 1023
      // before the array hash is added.
      return 31 * (31 * result + sizeValue) + Arrays.hashCode(this.values);
   }
}
