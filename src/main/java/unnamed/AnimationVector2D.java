/*
 * A mutable two-float vector whose x and y are reached by component index 0 and 1, so code written
 * against FloatTransform can read, write, reset and size it generically.
 */
package unnamed;

public final class AnimationVector2D extends FloatTransform {
   public float x;
   public float y;

   public AnimationVector2D(float x, float y) {
      this.x = x;
      this.y = y;
   }

   /**
    * Any index other than 0 or 1 reads as zero instead of throwing.
    */
   @Override
   public final float valueAt(int index) {
      switch(index) {
      case 0:
         return this.x;
      case 1:
         return this.y;
      default:
         return 0.0F;
      }
   }

   @Override
   public final int getSize() {
      return 2;
   }

   /**
    * Returns a new zeroed vector of the same shape, not a copy of the current x and y.
    */
   @Override
   public final FloatTransform split() {
      return new AnimationVector2D(0.0F, 0.0F);
   }

   @Override
   public final void reset() {
      this.x = 0.0F;
      this.y = 0.0F;
   }

   /**
    * Index 1 writes y and then falls through to an empty default, so indexes outside 0 and 1 are
    * ignored.
    */
   @Override
   public final void setValueAt(float value, int index) {
      switch(index) {
      case 0:
         this.x = value;
         break;
      case 1:
         this.y = value;
      default:
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof AnimationVector2D) {
         AnimationVector2D vector = (AnimationVector2D)other;
         // Compares with float ==, so a NaN component never matches and 0.0 matches -0.0.
         if (vector.x == this.x && vector.y == this.y) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AnimationVector2D: v1 = ").append(this.x).append(", v2 = ").append(this.y);
      return builder.toString();
   }
}
