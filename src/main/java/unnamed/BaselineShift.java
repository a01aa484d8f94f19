/*
 * An immutable value holding one float multiplier, with equality, hash and text built from it.
 */
package unnamed;

public final class BaselineShift {
   public final float multiplier;

   public BaselineShift(float multiplier) {
      super();
      this.multiplier = multiplier;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal;
      // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, matching
      // Float.hashCode.
      if(other instanceof BaselineShift && Float.compare(this.multiplier, ((BaselineShift)other).multiplier) == 0) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.multiplier);
   }

   @Override
   public String toString() {
      return "BaselineShift(multiplier=" + this.multiplier + ')';
   }
}
