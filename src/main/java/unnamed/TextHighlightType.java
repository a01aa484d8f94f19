/*
 * Wraps an int flag as a boolean, so any nonzero value becomes true. equals and hashCode use only
 * that boolean, which makes TextHighlightType(2) equal to TextHighlightType(1), and toString
 * prints 1 or 0.
 */
package unnamed;

public final class TextHighlightType {
   public final boolean value;

   public TextHighlightType(int value) {
      this.value = value != 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof TextHighlightType) {
         boolean otherValue = ((TextHighlightType)other).value;
         if (this.value == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value ? 1 : 0);
   }

   @Override
   public final String toString() {
      return "TextHighlightType(value=" + (this.value ? 1 : 0) + ")";
   }
}
