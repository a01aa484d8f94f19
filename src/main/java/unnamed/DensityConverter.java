/*
 * Converts between px, dp and sp using the implementer's density and font scale: dp is px divided
 * by density and px is dp times density. Sp values are longs whose low 32 bits hold the float and
 * whose bits 32 to 39 hold a unit tag that must equal 1. Sp to dp goes through a
 * FontScaleConverter table when the font scale is large enough and a table exists, and otherwise
 * scales linearly. Packed pairs keep one float in each 32-bit half.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

public interface DensityConverter {
   default float pxToDp(float px) {
      return px / this.getDensity();
   }

   default float pxIntToDp(int px) {
      return px / this.getDensity();
   }

   /**
    * Converts both halves of a packed pair from px to dp, e.g. density 2 turns 10 and 4 into 5 and
    * 2; the single sentinel value is passed through unchanged.
    */
   default long packedPxToDp(long packed) {
      if (packed != 9205357640488583168L) {
         // The low half is masked to 32 bits so sign-extended bits cannot spill into the high half
         // when the two are ORed.
         return (long)Float.floatToRawIntBits(this.pxToDp(Float.intBitsToFloat((int)(packed >> 32)))) << 32 | Float.floatToRawIntBits(this.pxToDp(Float.intBitsToFloat((int)(packed & 4294967295L)))) & 0xffffffffL;
      }
      return 9205357640488583168L;
   }

   default int dpToRoundedPx(float dp) {
      float px = this.dpToPx(dp);
      // Either infinity yields Integer.MAX_VALUE; otherwise rounds to nearest, e.g. dp 1.5 at
      // density 2.75 gives 4.125, which becomes 4.
      return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
   }

   default float dpToPx(float dp) {
      return this.getDensity() * dp;
   }

   default float spToPx(long sp) {
      // Checks that the tag in bits 32 to 39 is exactly 1; any other tag throws.
      if ((sp & 0xff00000000L) != 4294967296L) {
         throw new IllegalStateException("Only Sp can convert to Px");
      }

      return this.dpToPx(this.spToDpValue(sp));
   }

   default float spToDpValue(long sp) {
      if ((sp & 0xff00000000L) != 4294967296L) {
         throw new IllegalStateException("Only Sp can convert to Px");
      }

      // From a font scale of 1.03 upward a table converter is used when one exists
      if (this.getFontScale() >= 1.03F) {
         FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(this.getFontScale());
         if (converter == null) {
            float spValue = Float.intBitsToFloat((int) sp);
            return this.getFontScale() * spValue;
         }
         return converter.convertSpToDp(Float.intBitsToFloat((int) sp));
      }
      float spValue = Float.intBitsToFloat((int) sp);
      return this.getFontScale() * spValue;
   }

   default long dpToSp(float dp) {
      if (this.getFontScale() >= 1.03F) {
         FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(this.getFontScale());
         // The result is repacked with tag 1 in the high bits; at font scale 1.0 and below 1.03,
         // dp 14 becomes sp 14.
         return 4294967296L | Float.floatToRawIntBits(converter != null ? converter.convertDpToSp(dp) : dp / this.getFontScale()) & 0xffffffffL;
      }
      return 4294967296L | Float.floatToRawIntBits(dp / this.getFontScale()) & 0xffffffffL;
   }

   default long pxToSp(float px) {
      return this.dpToSp(this.pxToDp(px));
   }

   default long pxIntToSp(int px) {
      return this.dpToSp(this.pxIntToDp(px));
   }

   /**
    * Mirrors packedPxToDp but multiplies by density, e.g. density 3 turns 2 and 5 into 6 and 15.
    */
   default long packedDpToPx(long packedDp) {
      if (packedDp != 9205357640488583168L) {
         float x = this.dpToPx(Float.intBitsToFloat((int)(packedDp >> 32)));
         float y = this.dpToPx(Float.intBitsToFloat((int) packedDp));
         return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
      }
      return 9205357640488583168L;
   }

   float getDensity();

   float getFontScale();
}
