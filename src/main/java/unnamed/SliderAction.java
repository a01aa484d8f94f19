/*
 * Value holder that packs a slider action's integer type and float value into one long. Equality
 * and hashing compare only the packed bits, so two actions are equal exactly when both halves
 * match bit for bit.
 */
package unnamed;

import kotlin.math.MathKt;

public final class SliderAction {
   public static final int TYPE_NONE;
   public static final long DEFAULT;
   public final long packed;

   static {
      TYPE_NONE = 0;
      // Type 0 with value 0.0 packs to 0.
      DEFAULT = pack(0.0F, 0);
   }

   public SliderAction(long packed) {
      this.packed = packed;
   }

   // The type goes into the upper 32 bits as float bits, the value into the lower 32 bits
   public static long pack(float value, int type) {
      // Widening the int type to float means getType must round it back. This is exact while the
      // magnitude is at most 2^24. Example: type 3 is stored as the bits of 3.0f and read back as
      // 3.
      long typeBits = Float.floatToRawIntBits(type);
      // Masking with 0xffffffffL stops the sign extension of a negative value's bits from
      // overwriting the type half.
      return Float.floatToRawIntBits(value) & 0xffffffffL | typeBits << 32;
   }

   public static final int getType(long packed) {
      return MathKt.roundToInt(Float.intBitsToFloat((int) (packed >> 32)));
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj instanceof SliderAction) {
         long packed = ((SliderAction) obj).packed;
         if (this.packed == packed) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(packed);
   }

   @Override
   public final String toString() {
      StringBuilder res = new StringBuilder();
      long packed = this.packed;
      res.append("SliderAction(type=");
      res.append(getType(packed));
      res.append(", value=");
      // The lower 32 bits, read back as float bits, give the stored value.
      res.append(Float.intBitsToFloat((int) (packed & 4294967295L)));
      res.append(")");
      return res.toString();
   }
}
