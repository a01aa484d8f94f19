/*
 * Iterates one of three collection shapes chosen by mode. Mode 0 walks a RecordTable behind an
 * EntryIterator2, and mode 1 walks the ObjectArray slice between an ArrayWindow's start and end.
 * Any other mode reads a LazyList that caches elements pulled from its source. index counts the
 * elements already returned, relative to the start of the view, and every mode refuses removal.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class WrappedIterator implements Iterator {
   public final byte mode;
   public final AbstractCollection collection;
   public int index;

   public WrappedIterator(AbstractCollection collection, byte mode) {
      this.mode = mode;
      this.collection = collection;
      this.index = 0;
   }

   @Override
   public boolean hasNext() {
      boolean result;
      label54: {
         switch(this.mode) {
         case 0:
            // In mode 0 another element exists while index is below the table's record count.
            if (this.index >= ((RecordTable)((EntryIterator2)this.collection).backing).count) {
               result = false;
               break label54;
            }
            break;
         case 1:
            ArrayWindow window = (ArrayWindow)this.collection;
            if (this.index >= window.end() - window.start()) {
               result = false;
               break label54;
            }
            break;
         default:
            LazyList lazyList = (LazyList)this.collection;
            // A LazyList has more elements while unread cached ones remain or its source can
            // supply another.
            if (this.index >= lazyList.cached.size() && !lazyList.source.hasNext()) {
               result = false;
               break label54;
            }
         }

         result = true;
      }

      return result;
   }

   @Override
   public Object next() {
      Object result;
      switch(this.mode) {
      case 0:
         int current = this.index++;
         RecordTable table = (RecordTable)((EntryIterator2)this.collection).backing;
         // Only the low five bits of the index entry select the record.
         result = table.getRecord(table.indices[current] & 31);
         break;
      case 1:
         ArrayWindow window = (ArrayWindow)this.collection;
         if (this.index < window.end() - window.start()) {
            ObjectArray array = window.array;
            int start = window.start();
            int position = this.index;
            this.index = position + 1;
            // index is relative to the window, so with start 3 the first call reads items[3].
            result = array.items[position + start];
         } else {
            ErrorUtils.noSuchElement();
            result = null;
         }
         break;
      default:
         LazyList lazyList = (LazyList)this.collection;
         ArrayList cached = lazyList.cached;
         if (this.index < cached.size()) {
            result = cached.get(this.index++);
         } else {
            // One element is pulled into the shared cache, and the retry then reads it at the
            // current index. Other iterators over the same LazyList reuse it instead of pulling it
            // again.
            cached.add(lazyList.source.next());
            result = this.next();
         }
      }

      return result;
   }

   @Override
   public void remove() {
      switch(this.mode) {
      case 0:
         throw new UnsupportedOperationException();
      case 1:
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }
}
