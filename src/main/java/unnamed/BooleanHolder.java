/*
 * Holds one boolean, set once by the constructor, in the public final field enabled.
 */
package unnamed;

public final class BooleanHolder {
   public final boolean enabled;

   public BooleanHolder(boolean enabled) {
      this.enabled = enabled;
   }
}
