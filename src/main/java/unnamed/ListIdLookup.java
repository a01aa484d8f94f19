/*
 * An interface for a list of items, each mapped to an int id, with a default linear id search and
 * no-op detach and cache-clearing hooks.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ListIdLookup {

   Object getSelection();

   int indexOfItem(Object item);

   default void onDetach() {}

   default void clearCache() {}

   List getItems();

   int getIdOf(Object item);

   /**
    * Calls getItems once and getIdOf once per item until a match is found, so the cost is linear;
    * an empty list returns false.
    */
   default boolean hasItemWithId(int id) {
      List items = this.getItems();
      int index = 0;

      for (int size = ((Collection)items).size(); index < size; ++index) {
         if (this.getIdOf(items.get(index)) == id) {
            return true;
         }
      }

      return false;
   }
}
