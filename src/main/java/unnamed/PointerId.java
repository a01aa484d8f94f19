/*
 * Value wrapper around a long pointer id whose equality and hash follow only the value, and whose
 * text form is PointerId(value=n). The static helpers compare and format raw longs without
 * creating an instance.
 */
package unnamed;

public final class PointerId {
   public final long value;

   public PointerId(long value) {
      this.value = value;
   }

   public static final boolean equalsRaw(long first, long second) {
      boolean equal;
      if(first == second) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   public static String toString(long value) {
      return "PointerId(value=" + value + ")";
   }

   @Override
   public final boolean equals(Object other) {
      // Null and any object that is not a PointerId compare unequal.
      if(other instanceof PointerId) {
         long otherValue = ((PointerId)other).value;
         if(this.value == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return toString(this.value);
   }
}
