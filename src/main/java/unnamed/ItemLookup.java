/*
 * Looks up items by an integer index and reports whether any items exist.
 */
package unnamed;

import java.util.List;

public interface ItemLookup {
   List findByIndex(Integer index);

   boolean hasItems();
}
