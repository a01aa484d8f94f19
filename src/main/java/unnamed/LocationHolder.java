/*
 * Wraps a mutable int location; Integer.MIN_VALUE means no location is set, which is what
 * hasLocation tests for.
 */
package unnamed;

public final class LocationHolder {
   public int location;

   public LocationHolder(int location) {
      this.location = location;
   }

   public final boolean hasLocation() {
      return this.location != Integer.MIN_VALUE;
   }

   @Override
   public final String toString() {
      return super.toString() + "{ location = " + this.location + " }";
   }
}
