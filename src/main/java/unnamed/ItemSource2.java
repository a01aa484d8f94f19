/*
 * An interface that declares two raw lists and two int counts for implementers to supply.
 */
package unnamed;

import java.util.List;

public interface ItemSource2 {
   List getItems();

   int getCount();

   List getEntries();

   int getSize();
}
