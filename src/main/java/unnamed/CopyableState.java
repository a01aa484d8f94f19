/*
 * Mutable pair of a flag and an int whose clone is a field-by-field copy made by Object.clone.
 */
package unnamed;

public final class CopyableState implements Cloneable {
   public boolean someBoolean;
   public int someInt;

   @Override
   public final CopyableState clone() {
      try {
         return (CopyableState)super.clone();
      } catch (CloneNotSupportedException e) {
         throw new AssertionError(e.getMessage(), e);
      }
   }
}
