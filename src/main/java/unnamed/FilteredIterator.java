/*
 * Lazy iterator that yields only the source elements passing a filter. In mode 0 the filter is an
 * ElementPredicate; in any other mode it is a Set, and its contains test gives a set intersection.
 * hasNext searches ahead and caches the match in nextValue, and next hands out that match and
 * marks the cache empty, so the two methods coordinate through the state byte.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class FilteredIterator extends ListIterator2 {
   public byte mode;
   public Object nextValue;
   /**
    * Holds an ElementPredicate in mode 0 and a Set otherwise, and is cast at each use.
    */
   public Object predicate;
   // state: 1 value ready, 2 not computed, 3 exhausted, 4 computing
   public byte state = 2;
   public Iterator source;

   /**
    * Yields the elements of set that are also in filter, in set's iteration order; set {1,2,3}
    * with filter {2,3,4} gives 2 and then 3.
    */
   public FilteredIterator(SetIntersectionView intersection, Set set, Set filter) {
      this();
      this.mode = 1;
      this.predicate = filter;
      this.source = set.iterator();
   }

   @Override
   public boolean hasNext() {
      // State 4 means a search is running, so calling hasNext again from inside the filter fails
      // this check.
      Preconditions4.checkState(this.state != 4);
      byte currentState = this.state;
      // A stateIndex of 0 (value ready) returns true and 2 (exhausted) returns false without
      // touching the source; any other value starts a search.
      int stateIndex = currentState - 1;
      Object found = null;
      if(currentState == 0) {
         throw null;
      }

      if(stateIndex != 0) {
         if(stateIndex != 2) {
            this.state = 4;
            byte currentMode = this.mode;
            Object filter = this.predicate;
            Iterator iterator = this.source;
            Object candidate;
            search:
            switch(currentMode) {
            case 0: {
               ElementPredicate elementPredicate;
               do {
                  if(!iterator.hasNext()) {
                     // Exhaustion is sticky: state 3 makes all later calls return false.
                     this.state = 3;
                     break search;
                  }

                  elementPredicate = (ElementPredicate)filter;
                  candidate = iterator.next();
               } while(!elementPredicate.apply(candidate));

               found = candidate;
               break;
            }
            default: {
               Set set;
               do {
                  if(!iterator.hasNext()) {
                     this.state = 3;
                     break search;
                  }

                  set = (Set)filter;
                  candidate = iterator.next();
               } while(!set.contains(candidate));

               found = candidate;
               break;
            }
            }

            this.nextValue = found;
            if(this.state != 3) {
               this.state = 1;
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public Object next() {
      boolean hasValue = this.hasNext();
      if(hasValue) {
         // Resetting to 2 makes the next hasNext search again, and nulling nextValue drops the
         // reference to the returned element.
         this.state = 2;
         Object value = this.nextValue;
         this.nextValue = null;
         return value;
      } else {
         Preconditions.noSuchElement();
         return null;
      }
   }

   public FilteredIterator(Iterator source, ElementPredicate predicate) {
      this();
      this.mode = 0;
      this.source = source;
      this.predicate = predicate;
   }

   public FilteredIterator() {
      super((byte)8);
   }
}
