/*
 * Background content variant that carries a single packed color long. It provides value equality,
 * a hash code and a readable string form for it.
 */
package unnamed;

public final class CustomColorContent extends BackgroundContent {
   public final long color;

   public CustomColorContent(final long color) {
      this.color = color;
   }

   @Override
   public final boolean equals(final Object other) {
      // Two instances are equal when UnsignedLong.isEqual holds for their colors. The hash uses the
      // raw packed long.
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomColorContent)) {
         return false;
      } else {
         final long otherColor = ((CustomColorContent)other).color;
         int marker = PackedColor.unset;
         return UnsignedLong.isEqual(this.color, otherColor);
      }
   }

   @Override
   public final int hashCode() {
      int marker = PackedColor.unset;
      return Long.hashCode(this.color);
   }

   @Override
   public final String toString() {
      // The output has the form CustomColorContent(color=X), where X is what
      // PackedColor.colorToString returns for the stored long.
      StringBuilder builder = new StringBuilder("CustomColorContent(color=");
      builder.append(PackedColor.colorToString(this.color));
      builder.append(")");
      return builder.toString();
   }
}
