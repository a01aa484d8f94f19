/*
 * Layout node for a lazy list that decides whether items exist beyond the visible range in a given
 * direction code and measures its child at the child's own size. hasMoreInDirection rejects codes
 * that run across the list orientation, asks isTowardEnd whether the code points at the end of the
 * list, then compares the visible range with the count from layoutInfo. isTowardEnd combines the
 * code with reverseLayout and, for codes 3 and 4, the node's layout direction. update supplies the
 * state these queries read, so it has to run before them.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public final class LazyListMeasurePolicy extends ModifierNode2 implements AlignmentAwareNode {
   public static final LazyCompanion Companion = new LazyCompanion();
   public LayoutIndexInfo layoutInfo;
   public BufferPool bufferPool;
   public boolean reverseLayout;
   public Orientation2 orientation;

   public boolean hasMoreInDirection(VisibleItemRange range, int direction) {
      // Codes 5 and 6 are refused for a horizontal list, 3 and 4 for a vertical one, and 1 and 2
      // pass for either; any other code is logged and answered false.
      if (direction != 5 && direction != 6) {
         if (direction == 3 || direction == 4) {
            Orientation2 current = this.orientation;
            Orientation2 vertical = Orientation2.Vertical;
            if (current == vertical) {
               return false;
            }
         } else if (direction != 1 && direction != 2) {
            ProfilingExtensionsKt.logUnsupported("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
         }
      } else {
         Orientation2 current = this.orientation;
         Orientation2 horizontal = Orientation2.Horizontal;
         if (current == horizontal) {
            return false;
         }
      }

      boolean hasMore;
      if (this.isTowardEnd(direction)) {
         // Toward the end, more exists while the last visible index is below getCount() - 1.
         // Toward the start, more exists while the first visible index is above 0.
         hasMore = range.last < this.layoutInfo.getCount() - 1;
      } else {
         // With 10 items, a range from 0 to 9 has nothing beyond it in either direction.
         hasMore = range.first > 0;
      }

      return hasMore;
   }

   public boolean isTowardEnd(int direction) {
      // Code 1 gives false and code 2 true whatever reverseLayout is; code 5 returns reverseLayout
      // and code 6 its negation.
      if (direction != 1) {
         if (direction != 2) {
            if (direction == 5) {
               return this.reverseLayout;
            }

            if (direction != 6) {
               if (direction == 3) {
                  // For code 3 the answer follows reverseLayout when the layout direction ordinal
                  // is 0 and flips it when it is 1; code 4 uses the opposite pairing.
                  int ordinal = AppUiUtils.requireLayoutNode(this).layoutDirection.ordinal();
                  if (ordinal == 0) {
                     return this.reverseLayout;
                  }

                  if (ordinal == 1) {
                     return !this.reverseLayout;
                  }

                  KotlinErrors.noWhenBranchMatched();
               } else if (direction == 4) {
                  int ordinal = AppUiUtils.requireLayoutNode(this).layoutDirection.ordinal();
                  if (ordinal == 0) {
                     return !this.reverseLayout;
                  }

                  if (ordinal == 1) {
                     return this.reverseLayout;
                  }

                  KotlinErrors.noWhenBranchMatched();
               } else {
                  ProfilingExtensionsKt.logUnsupported("Lazy list does not support beyond bounds layout for the specified direction");
               }

               return false;
            }

            if (this.reverseLayout) {
               return false;
            }
         }

         return true;
      }

      return false;
   }

   @Override
   public MeasureResult measure_3p2s80s(LayoutScope scope, PositionProvider provider, long constraints) {
      // The child is measured once with the incoming constraints, and the node reports exactly the
      // child's width and height.
      Placeable placeable = provider.sampleAt(constraints);
      int width = placeable.width;
      int height = placeable.height;
      return scope.queryDefault(width, height, Alignment2.DEFAULT, new FallbackLayout(placeable, (byte)16));
   }

   /**
    * hasMoreInDirection reads layoutInfo and orientation and isTowardEnd reads reverseLayout, so
    * these must be set before those calls.
    */
   public void update(LayoutIndexInfo layoutInfo, BufferPool bufferPool, boolean reverseLayout, Orientation2 orientation) {
      this.layoutInfo = layoutInfo;
      this.bufferPool = bufferPool;
      this.reverseLayout = reverseLayout;
      this.orientation = orientation;
   }
}
