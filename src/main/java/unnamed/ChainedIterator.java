/*
 * Flattens a list of entries into one stream of elements by walking each entry's own iterator in
 * turn.
 */
package unnamed;

public final class ChainedIterator extends w8g {
   public final EntryListIterator outerIterator;
   public w8g innerIterator;

   public ChainedIterator(ChainedSource source) {
      super((byte)8);
      EntryArray entries = source.entries;
      this.outerIterator = (new EntryList(1, entries.length, entries.values)).listIterator(0);
      // Starting with the empty iterator makes the first next() pull the first entry from the
      // outer iterator.
      this.innerIterator = ImmutableObjectList.EMPTY;
   }

   @Override
   public boolean hasNext() {
      boolean hasNext;
      if(!this.innerIterator.hasNext() && !this.outerIterator.hasNext()) {
         hasNext = false;
      } else {
         hasNext = true;
      }

      return hasNext;
   }

   @Override
   public Object next() {
      // Moves to the next entry only after the current inner iterator is exhausted.
      if(!this.innerIterator.hasNext()) {
         this.innerIterator = ((EntryValue)this.outerIterator.next()).getIterator();
      }

      return this.innerIterator.next();
   }
}
