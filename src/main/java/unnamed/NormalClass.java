/*
 * Wraps an ArrayTypeKey and delegates equality, hash and string form to it, so two instances are
 * equal exactly when their keys are equal.
 */
package unnamed;

public final class NormalClass extends ClassValueBase {
   public final ArrayTypeKey value;

   public NormalClass(ArrayTypeKey value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits to true; a null or foreign argument fails instanceof and returns
      // false.
      if (this != other) {
         if (other instanceof NormalClass) {
            NormalClass normalClass = (NormalClass)other;
            if (this.value.equals(normalClass.value)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return "NormalClass(value=" + this.value + ")";
   }
}
