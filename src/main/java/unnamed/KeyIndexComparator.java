/*
 * Orders items by the index their key has in a lazy layout key-index map. Orderings 0 and 1 sort
 * by ascending index; 2 and every other byte sort descending.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;

import java.util.Comparator;

public final class KeyIndexComparator implements Comparator {
   public final byte ordering;
   public final LazyLayoutKeyIndexMap itemProvider;

   public KeyIndexComparator(LazyLayoutKeyIndexMap itemProvider, byte ordering) {
      this.ordering = ordering;
      this.itemProvider = itemProvider;
   }

   /**
    * Both indices are looked up on each call. Example: indices 3 and 7 give a negative result when
    * ascending and a positive one when descending. Arguments must be ItemSource, or the cast
    * throws.
    */
   @Override
   public final int compare(Object o1, Object o2) {
      byte ordering = this.ordering;
      LazyLayoutKeyIndexMap provider = this.itemProvider;
      switch (ordering) {
      case 0:
         return Integer.valueOf(provider.getIndex(((ItemSource) o1).getKey()))
               .compareTo(Integer.valueOf(provider.getIndex(((ItemSource) o2).getKey())));
      case 1:
         return Integer.valueOf(provider.getIndex(((ItemSource) o1).getKey()))
               .compareTo(Integer.valueOf(provider.getIndex(((ItemSource) o2).getKey())));
      case 2:
         return Integer.valueOf(provider.getIndex(((ItemSource) o2).getKey()))
               .compareTo(Integer.valueOf(provider.getIndex(((ItemSource) o1).getKey())));
      default:
         return Integer.valueOf(provider.getIndex(((ItemSource) o2).getKey()))
               .compareTo(Integer.valueOf(provider.getIndex(((ItemSource) o1).getKey())));
      }
   }
}
