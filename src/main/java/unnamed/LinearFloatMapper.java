/*
 * Maps one float through childSize.localPositionOf by packing it into an offset, paired with half
 * of the parent's other dimension. Mode 0 puts the value in the low 32 bits, with half the parent
 * width in the high bits, and returns the low half of the result. Other modes put it in the high
 * bits, with half the parent height in the low bits, and return the high half.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LinearFloatMapper {
   public final byte mode;

   public final Function2 source;

   public LinearFloatMapper(Function2 source, byte mode) {
      this.mode = mode;

      this.source = source;
   }

   public final float transformFloat(float surplus, Point2 parentSize, Point2 childSize) {
      switch (this.mode) {
         case 0:
            return Float.intBitsToFloat((int)(childSize.localPositionOf(parentSize, Float.floatToRawIntBits(surplus) & 4294967295L | (long)Float.floatToRawIntBits((float)(int)(parentSize.size() >> 32) / 2.0F) << 32) & 4294967295L));
         default:
            return Float.intBitsToFloat((int)(childSize.localPositionOf(parentSize, (long)Float.floatToRawIntBits(surplus) << 32 | (long)Float.floatToRawIntBits((float)((int)(parentSize.size() & 4294967295L)) / 2.0F) & 4294967295L) >> 32));
      }
   }
}
