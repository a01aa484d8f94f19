/*
 * Holds two boolean flags and copies them field by field through Object.clone.
 */
package unnamed;

public final class CloneableFlags implements Cloneable {
   public boolean enabled;
   public boolean pending;

   public CloneableFlags() {
      super();
   }

   @Override
   public final CloneableFlags clone() {
      try {
         // The class implements Cloneable, so Object.clone returns a copy carrying both booleans.
         return (CloneableFlags)super.clone();
      } catch (CloneNotSupportedException e) {
         ErrorUtils.fail();
         return null;
      }
   }
}
