/*
 * Collection whose contents depend on kind. With kind 0 it exposes the groups of a regex match
 * held by a MatcherHolder; with any other kind it exposes the values of a PersistentHashMap2.
 * Size, membership and iteration each switch on kind.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class MatchGroupCollection extends BaseCollection {
   public final byte kind;
   public final Object target;

   @Override
   public final int getSize() {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            // A match has groupCount capturing groups plus group 0 for the whole match, so a
            // pattern with two groups gives size 3.
            return ((MatcherHolder) target).matchResult.groupCount() + 1;
         default:
            return ((PersistentHashMap2) target).size;
      }
   }

   @Override
   public final boolean contains(Object element) {
      switch (this.kind) {
         case 0:
            // Null and non-MatchGroup elements are never contained. A MatchGroup is checked by the
            // base class.
            return (element == null ? false : !(element instanceof MatchGroup)) ? false : super.contains((MatchGroup) element);
         default:
            return ((PersistentHashMap2) this.target).containsValue(element);
      }
   }

   @Override
   public boolean isEmpty() {
      switch (this.kind) {
         case 0:
            // A match is never empty because group 0 always exists.
            return false;
         default:
            return super.isEmpty();
      }
   }

   @Override
   public final Iterator iterator() {
      switch (this.kind) {
         case 0: {
            IntRange indices = CollectionUtils.indicesOf(this);
            // Lazily maps each index in the collection's index range through a lambda bound to
            // this collection.
            MatchSequence groups = SequenceUtils.map(new IterableAdapter(indices, (byte) 1), new Predicate(this, (byte) 3));
            return new MatchIteratorImpl(groups);
         }
         default: {
            TrieNode root = ((PersistentHashMap2) this.target).root;
            // Eight node iterators are built up front and passed with the root to the map
            // iterator.
            TrieIterator[] iterators = new TrieIterator[8];
            for (int i = 0; i < 8; i++) {
               iterators[i] = new MapEntryIterator2((byte) 2);
            }

            return new PersistentMapIterator(root, iterators);
         }
      }
   }

   public MatchGroupCollection(Object target, byte kind) {
      this.kind = kind;
      super();
      this.target = target;
   }

   public MatchGroup getGroup(int index) {
      MatcherHolder holder = (MatcherHolder) target;
      Matcher matchResult = holder.matchResult;
      IntRange range = EditorUtils.intRangeUntil(matchResult.start(index), matchResult.end(index));
      // A group that did not take part in the match has start -1, so the range start is negative
      // and null is returned.
      if (range.start >= 0) {
         return new MatchGroup(Objects.requireNonNull(matchResult.group(index)), range);
      }
      return null;
   }
}
