package unnamed;

public final class y91 {
   public final float multiplier;

   public y91(float multiplier) {
      super();
      this.multiplier = multiplier;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal;
      if(other instanceof y91 && Float.compare(this.multiplier, ((y91)other).multiplier) == 0) {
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
