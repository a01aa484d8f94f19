/*
 * Immutable style value for promo text: a font size packed in a long, a fixed color and a bottom
 * margin. The constructor fills defaults from a mask, and equals, hashCode and toString cover all
 * three fields.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;

public final class PromoTextTheme {
   public final long fontSize;
   public final long color;
   public final float marginBottom;

   // Bits of mask select the defaults: 1 for fontSize, 4 for marginBottom.
   public PromoTextTheme(long fontSize, int mask, float marginBottom) {
      if ((mask & 1) != 0) {
         // The passed fontSize is discarded for 12 sp. For example, new PromoTextTheme(0L, 5, 0f)
         // sets both mask bits and gets 12 sp and a 10.0 margin.
         fontSize = ComposeUtils8.sp(12);
      }

      long resolvedFontSize = fontSize;
      // Color is not a constructor parameter, so every instance gets the same color and color
      // never makes two instances unequal.
      long resolvedColor = ColorUtils2.fromArgb(4284900966L);
      marginBottom = (mask & 4) != 0 ? 10.0F : marginBottom;
      this.fontSize = resolvedFontSize;
      this.color = resolvedColor;
      this.marginBottom = marginBottom;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof PromoTextTheme)) {
            return false;
         }

         PromoTextTheme that = (PromoTextTheme) other;
         // Packed font sizes are compared with TextUnits.areEqual, not with ==.
         if (!TextUnits.areEqual(this.fontSize, that.fontSize)) {
            return false;
         }

         int colorDefault = ColorValue.DEFAULT_VALUE;
         // Color is compared with UnsignedLongUtils.isEqual and the margin with
         // DimensionValue.areEqual; a mismatch in either one returns false.
         if (!UnsignedLongUtils.isEqual(this.color, that.color) || !DimensionValue.areEqual(this.marginBottom, that.marginBottom)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      TextUnitType[] types = TextUnits.TYPES;
      // The hash starts from fontSize times 31, mixes in color through combineHash, and then adds
      // the margin's hash with no further multiply.
      int result = Long.hashCode(this.fontSize) * 31;
      int colorDefault = ColorValue.DEFAULT_VALUE;
      int combined = ProtoMethods.combineHash(result, 31, this.color);
      return Float.hashCode(this.marginBottom) + combined;
   }

   @Override
   public final String toString() {
      String fontSizeText = TextUnits.asString(this.fontSize);
      String colorText = PackedColor.colorToString(this.color);
      String marginText = DimensionValue.asString(this.marginBottom);
      // Builds text of the form PromoTextTheme(fontSize=…, color=…, marginBottom=…), with each
      // field formatted by its own helper.
      return MathUtils2.appendAndBuild(CircleSolver.startBuilder("PromoTextTheme(fontSize=", fontSizeText, ", color=", colorText, ", marginBottom="), marginText, ")");
   }
}
