/*
 * Fixed palette of packed colours for a man/woman selection button: a shadow colour plus start and
 * end colours for each selected state, with data-class style equality, hashing and text. Every
 * instance is built from the same constants, so any two instances compare equal and hash alike.
 */
package unnamed;

public final class SexButtonColors {
   
   /**
    * Arguments read as red, green, blue and alpha, each from 0 to 255; the shadow's alpha of 38 is
    * about 15 percent opacity.
    */
   public final long shadowColor = ColorUtils2.fromRgba(51, 51, 51, 38);
   public final long manSelectStartColor = ColorUtils2.fromRgba(32, 178, 255, 255);
   public final long manSelectEndColor = ColorUtils2.fromRgba(68, 44, 255, 255);
   public final long womanSelectStartColor = ColorUtils2.fromRgba(255, 120, 120, 255);
   public final long womanSelectEndColor = ColorUtils2.fromRgba(255, 42, 208, 255);
   
   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (!(other instanceof SexButtonColors)) {
            equal = false;
         } else {
            // Each colour is compared as a raw long, so two colours match only when every packed
            // bit matches.
            long otherShadow = ((SexButtonColors)other).shadowColor;
            int colorDefault = PackedColor.unset;
            // Packed colours are equal when their values are (Color's own equality).
            if (this.shadowColor != otherShadow || this.manSelectStartColor != ((SexButtonColors)other).manSelectStartColor || this.manSelectEndColor != ((SexButtonColors)other).manSelectEndColor || this.womanSelectStartColor != ((SexButtonColors)other).womanSelectStartColor || this.womanSelectEndColor != ((SexButtonColors)other).womanSelectEndColor) {
               equal = false;
            }
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int colorDefault = PackedColor.unset;
      int hash = Long.hashCode(this.shadowColor);
      // Each colour folded in as a data class does: (hash + its hash) * 31.
      hash = ((((hash * 31) + Long.hashCode(this.manSelectStartColor)) * 31 + Long.hashCode(this.manSelectEndColor)) * 31 + Long.hashCode(this.womanSelectStartColor)) * 31;
      // With colour hashes 1, 2, 3, 4 and 5 the fold gives ((((1*31+2)*31+3)*31+4)*31)+5 = 986115;
      // larger hashes wrap in int arithmetic.
      return Long.hashCode(this.womanSelectEndColor) + hash;
   }

   @Override
   public final String toString() {
      // Each colour is formatted by PackedColor.colorToString, then the parts are joined in field
      // order, with the middle pieces appended through StringUtil.appendParts.
      String shadow = PackedColor.colorToString(this.shadowColor);
      String manStart = PackedColor.colorToString(this.manSelectStartColor);
      String manEnd = PackedColor.colorToString(this.manSelectEndColor);
      String womanStart = PackedColor.colorToString(this.womanSelectStartColor);
      String womanEnd = PackedColor.colorToString(this.womanSelectEndColor);
      StringBuilder builder = new StringBuilder("SexButtonColors(shadowColor=").append(shadow).append(", manSelectStartColor=").append(manStart).append(", manSelectEndColor=");
      StringUtil.appendParts(builder, manEnd, ", womanSelectStartColor=", womanStart, ", womanSelectEndColor=");
      return builder.append(womanEnd).append(")").toString();
   }
}
