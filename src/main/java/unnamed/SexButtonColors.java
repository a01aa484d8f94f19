package unnamed;

public final class SexButtonColors {
   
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
            long otherShadow = ((SexButtonColors)other).shadowColor;
            int colorDefault = xo2.m;
            if (!ColorEquality.isEqual(this.shadowColor, otherShadow) || !ColorEquality.isEqual(this.manSelectStartColor, ((SexButtonColors)other).manSelectStartColor) || !ColorEquality.isEqual(this.manSelectEndColor, ((SexButtonColors)other).manSelectEndColor) || !ColorEquality.isEqual(this.womanSelectStartColor, ((SexButtonColors)other).womanSelectStartColor) || !ColorEquality.isEqual(this.womanSelectEndColor, ((SexButtonColors)other).womanSelectEndColor)) {
               equal = false;
            }
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int colorDefault = xo2.m;
      int hash = Long.hashCode(this.shadowColor);
      hash = Enums.mixHash(Enums.mixHash(Enums.mixHash(hash * 31, 31, this.manSelectStartColor), 31, this.manSelectEndColor), 31, this.womanSelectStartColor);
      return Long.hashCode(this.womanSelectEndColor) + hash;
   }

   @Override
   public final String toString() {
      String shadow = xo2.h(this.shadowColor);
      String manStart = xo2.h(this.manSelectStartColor);
      String manEnd = xo2.h(this.manSelectEndColor);
      String womanStart = xo2.h(this.womanSelectStartColor);
      String womanEnd = xo2.h(this.womanSelectEndColor);
      StringBuilder builder = ColorUtils.newBuilder("SexButtonColors(shadowColor=", shadow, ", manSelectStartColor=", manStart, ", manSelectEndColor=");
      StringUtil.appendFourTo(builder, manEnd, ", womanSelectStartColor=", womanStart, ", womanSelectEndColor=");
      return Format2.buildWith(builder, womanEnd, ")");
   }
}
