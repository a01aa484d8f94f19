/*
 * Static helpers for group tables: a binary search over holders sorted by location, bit-packed
 * reads and writes on five-int group records, and checks that end in runtime error calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class CompositionUtils {
   public static final CompositionNode checkComposition(CompositionNode composition) {
      CompositionNode result = composition;
      // Only a null argument fails this test, so only a null composition reaches the failure call.
      if (!(composition instanceof CompositionNode)) {
         result = null;
      }

      if (result != null) {
         return result;
      } else {
         ComposeRuntimeErrors.fail("Inconsistent composition");
         NothingErrors.unreachable();
         return null;
      }
   }

   /**
    * Turns a negative miss from searchIndex into an insertion point; a hit returns its own index.
    */
   public static final int findInsertIndex(ArrayList $this$binarySearchIndex, int key, int grouplimit) {
      int index = searchIndex($this$binarySearchIndex, key, grouplimit);
      if (index >= 0) {
         return index;
      } else {
         return -(index + 1);
      }
   }

   public static final int countBits(int index, int[] $this$countBits) {
      // Records are five ints long. With 0x30000000 in the second word, shifting by 28 gives 3,
      // which has two set bits, and those two are added to the fifth word.
      return Integer.bitCount($this$countBits[index * 5 + 1] >> 28) + $this$countBits[index * 5 + 4];
   }

   public static final int searchIndex(ArrayList $this$searchIndex, int key, int grouplimit) {
      // The list must be sorted by adjusted location for the search to be valid.
      int high = $this$searchIndex.size() - 1;
      int low = 0;
      while (low <= high) {
         // The addition happens before the unsigned shift, which keeps the midpoint correct even
         // if the sum overflows.
         int mid = low + high >>> 1;
         int location = ((LocationHolder)$this$searchIndex.get(mid)).location;
         if (location < 0) {
            // Negative locations are counted from the end: with grouplimit 10, location -3
            // compares as 7.
            location += grouplimit;
         }

         int comparison = Intrinsics.compare(location, key);
         if (comparison < 0) {
            low = mid + 1;
            continue;
         }

         if (comparison <= 0) {
            return mid;
         }

         high = mid - 1;
      }

      // Miss encoding: for adjusted locations [2, 5, 9] and key 6, low ends at 2 and the result is
      // -3.
      return -(low + 1);
   }

   public static final void throwConcurrentModification() {
      throw new ConcurrentModificationException();
   }

   public static final void updateCount(int index, int count, int[] groups) {
      // Clears the low 26 bits of the second word and ORs in count, keeping the top six bits.
      // Count must fit in 26 bits, or it alters the kept bits.
      groups[index * 5 + 1] = groups[index * 5 + 1] & -67108864 | count;
   }
}
