/*
 * Read-only set view over a ReadOnlyMap's keys: membership and size come from the map, and both
 * iterators walk it with KeyIterator.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet extends ReadOnlySet {
   public final transient ReadOnlyMap map;

   public MapKeySet(ReadOnlyMap map) {
      this.map = map;
   }

   @Override
   public final ReadOnlyIterator createIterator() {
      return new KeyIterator(this.map);
   }

   @Override
   public final boolean contains(Object key) {
      return this.map.containsKey(key);
   }

   @Override
   public final Iterator iterator() {
      return new KeyIterator(this.map);
   }

   @Override
   public final int copyInto(Object[] dst, int offset) {
      EntryTable table = this.map.table;
      int count = table.count;
      // Each slice element is itself a ReadOnlySet whose copyInto writes into dst and returns the
      // next offset, chained so the result is the offset after the last key.
      IndexedListIterator iterator = new ArraySlice(1, count, table.entries).listIterator(0);
      while(iterator.hasNext()) {
         offset = ((ReadOnlySet)iterator.next()).copyInto(dst, offset);
      }

      return offset;
   }

   @Override
   public final int size() {
      // Reads the map's entryCount instead of counting the table.
      return this.map.entryCount;
   }
}
