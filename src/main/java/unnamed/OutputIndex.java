/*
 * Value wrapper for an int index. Two instances are equal when their ints match, the hash is
 * Integer.hashCode of the int, and toString gives text such as "Output-3".
 */
package unnamed;

public final class OutputIndex {
   public final int value;

   public OutputIndex(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      // A null argument or one of another type becomes null here and falls through to false.
      OutputIndex that = other instanceof OutputIndex ? (OutputIndex) other : null;
      if (that != null) {
         int otherValue = that.value;
         int ownValue = this.value;
         if (ownValue == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return "Output-" + this.value;
   }
}
