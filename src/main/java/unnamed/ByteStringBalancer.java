/*
 * Rebuilds a tree of StringNode pieces into a balanced left-to-right concatenation, using a stack
 * of partial results and the length table StringConcat.h. add walks the input: nodes whose i() is
 * true go straight to insert, and StringConcat nodes are split into their c then d children so
 * that pieces arrive in order. Before pushing, insert merges any stack entries that are too small
 * for the new piece's bin into it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Stack;

public final class ByteStringBalancer {
   public final Stack nodes = new Stack();

   private void insert(StringNode iw) {
      int[] minLengths = StringConcat.h;
      // Finds the bin: an exact hit gives its own index, otherwise the largest entry not above the
      // size. With a table of 1, 2, 3, 5, 8 and a size of 4, the search returns -4, giving bin 2.
      int requiredDepth = Arrays.binarySearch(minLengths, iw.size());
      if (requiredDepth < 0) {
         // not found: use the bin just below the insertion point
         requiredDepth = -(requiredDepth + 1) - 1;
      }
      int itemDepth = minLengths[requiredDepth + 1];
      int peekedDepth;
      // Merging is needed only when the top entry is shorter than the next bin's threshold;
      // otherwise the piece is pushed alone.
      if (!this.nodes.isEmpty() && ((StringNode)this.nodes.peek()).size() < itemDepth) {
         peekedDepth = minLengths[requiredDepth];

         StringNode stepReturn;
         // Pops and joins entries smaller than the piece's own bin threshold, each popped entry
         // becoming the left side so the original order is kept.
         for(stepReturn = (StringNode)this.nodes.pop(); !this.nodes.isEmpty() && ((StringNode)this.nodes.peek()).size() < peekedDepth; stepReturn = new StringConcat((StringNode)this.nodes.pop(), stepReturn)) {
         }

         StringConcat newLeft = new StringConcat(stepReturn, iw);

         // Keeps folding the grown node into lower entries until the top reaches the threshold of
         // the bin above the node's b value.
         for(; !this.nodes.isEmpty(); newLeft = new StringConcat((StringNode)this.nodes.pop(), newLeft)) {
            int[] lengths = StringConcat.h;
            int newLeftBin = Arrays.binarySearch(lengths, newLeft.b);
            if (newLeftBin < 0) {
               newLeftBin = -(newLeftBin + 1) - 1;
            }
            int thisNewLeftDepth = lengths[newLeftBin + 1];
            if (((StringNode)this.nodes.peek()).size() >= thisNewLeftDepth) {
               break;
            }
         }

         this.nodes.push(newLeft);
      } else {
         this.nodes.push(iw);
      }
   }

   public final void add(StringNode iw) {
      if (iw.i()) {
         this.insert(iw);
      } else if (iw instanceof StringConcat) {
         StringConcat rope = (StringConcat)iw;
         this.add(rope.c);
         this.add(rope.d);
      } else {
         String typeName = String.valueOf(iw.getClass());
         StringBuilder builder = new StringBuilder(typeName.length() + 49);
         Logger5.l(MathUtils2.l(builder, "Has a new type of ByteString been created? Found ", typeName));
      }

   }
}
