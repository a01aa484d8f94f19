/*
 * Base type whose toString returns the simple class name and whose item type defaults to
 * ItemTypes.DEFAULT.
 */
package unnamed;

public abstract class ItemTypeBase {
   @Override
   public final String toString() {
      return getClass().getSimpleName();
   }

   public int getItemType() {
      return ItemTypes.DEFAULT;
   }
}
