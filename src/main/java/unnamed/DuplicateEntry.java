/*
 * Holds a key and the two values that collided on it, and turns them into an exception that names
 * both entries.
 */
package unnamed;

public final class DuplicateEntry {
   public final Object key;
   public final Object firstValue;
   public final Object secondValue;

   public DuplicateEntry(Object key, Object firstValue, Object secondValue) {
      this.key = key;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   /**
    * Returns the exception rather than throwing it. For example, key a with values 1 and 2 gives
    * "Multiple entries with same key: a=1 and a=2"; nulls print as "null".
    */
   public final IllegalArgumentException createException() {
      Object key = this.key;
      String keyText = String.valueOf(key);
      String firstText = String.valueOf(this.firstValue);
      String keyTextAgain = String.valueOf(key);
      String secondText = String.valueOf(this.secondValue);
      String message = "Multiple entries with same key: " + keyText + "=" + firstText + " and ";
      message = message + keyTextAgain + "=" + secondText;
      return new IllegalArgumentException(message);
   }
}
