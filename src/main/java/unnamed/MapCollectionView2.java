/*
 * A java.util set view over a SizedMapHolder: kind 0 behaves as the entry set and any other kind
 * as the key set. Each operation first asks the holder for a delegate map. If there is one, the
 * call goes to that map's entrySet or keySet; otherwise it works on the holder's own key, value
 * and entry arrays and hash table. The view stores only the kind and the holder, so every change
 * writes straight through to the holder.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapCollectionView2 extends AbstractSet {

   public final byte kind;
   public final SizedMapHolder source;

   public MapCollectionView2(SizedMapHolder source, byte kind) {
      super();
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final void clear() {
      // Both kinds clear the whole holder, so clearing the key view also removes all values.
      byte kind = this.kind;
      SizedMapHolder holder = this.source;
      switch (kind) {
         case 0:
            holder.clear();
            break;
         default:
            holder.clear();
            break;
      }
   }

   @Override
   public final boolean contains(Object other) {
      byte kind = this.kind;
      SizedMapHolder holder = this.source;
      switch (kind) {
         case 0:
            boolean found = false;
            Map delegate;
            if ((delegate = holder.delegateOrNull()) != null) {
               found = delegate.entrySet().contains(other);
            } else if (other instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry) other;
               int index = holder.indexOf(entry.getKey());
               if (index != -1 && Objects.equals(holder.valuesArray()[index], entry.getValue())) {
                  found = true;
               }
            }

            return found;
         default:
            return holder.containsKey(other);
      }
   }

   @Override
   public final Iterator iterator() {
      byte kind = this.kind;
      SizedMapHolder holder = this.source;
      Map delegate;
      switch (kind) {
         case 0:
            // The byte picks what NullableMapIterator yields: 1 for the entry view and 0 for the
            // key view.
            return (Iterator)((delegate = holder.delegateOrNull()) != null ? delegate.entrySet().iterator() : new NullableMapIterator(holder, (byte)1));
         default:
            return (Iterator)((delegate = holder.delegateOrNull()) != null ? delegate.keySet().iterator() : new NullableMapIterator(holder, (byte)0));
      }
   }

   @Override
   public final boolean remove(Object other) {
      byte kind = this.kind;
      boolean removed = false;
      SizedMapHolder holder = this.source;
      Map delegate;
      switch (kind) {
         case 0:
            boolean entryRemoved = false;
            if ((delegate = holder.delegateOrNull()) != null) {
               entryRemoved = delegate.entrySet().remove(other);
            } else if (other instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry)other;

               // When the arrays still need allocating the holder stores nothing, so removal
               // reports false.
               if (!holder.needsAllocArrays()) {
                  int mask = holder.hashTableMask();
                  Object key = entry.getKey();
                  Object value = entry.getValue();
                  Object table = holder.table;
                  // Fails with NullPointerException if the table is null even though the arrays
                  // exist.
                  Objects.requireNonNull(table);
                  int index = HashTables.removeEntry(key, value, mask, table, holder.entriesArray(), holder.keysArray(), holder.valuesArray());
                  // removeEntry returns -1 when no entry matches both key and value. Otherwise the
                  // freed slot is filled by moving the last entry there, the count drops by one
                  // and metadata grows by 32.
                  if (index != -1) {
                     holder.moveLastEntry(index, mask);
                     holder.count--;
                     holder.metadata += 32;
                     entryRemoved = true;
                  }
               }
            }

            return entryRemoved;
         default:
            if ((delegate = holder.delegateOrNull()) != null) {
               removed = delegate.keySet().remove(other);
            } else if (holder.removeHelper(other) != SizedMapHolder.NOT_FOUND) {
               removed = true;
            }

            return removed;
      }
   }

   @Override
   public final int size() {
      byte kind = this.kind;
      SizedMapHolder holder = this.source;
      switch (kind) {
         case 0:
            // Both kinds report the holder's size, since entries and keys always have the same
            // count.
            return holder.size();
         default:
            return holder.size();
      }
   }
}
