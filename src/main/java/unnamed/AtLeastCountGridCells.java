/*
 * Picks grid cell sizes. It asks a GridBase with a 120-unit minimum cell size for a layout, and
 * keeps that layout when it has at least three cells. Otherwise it sizes a grid with the fixed
 * cell count held by the lazily built FixedGridCells. Equality, hash and text cover only the base
 * and the threshold, not the lazy value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AtLeastCountGridCells implements LayoutFactory {
   public final GridBase base = new GridBase(120.0F);
   public final byte atLeastCount = 3;
   public final LazyValue lazyCells;

   public AtLeastCountGridCells() {
      TaggedSupplier supplier = new TaggedSupplier(this, (byte) 3);
      this.lazyCells = new LazyValue(supplier, null);
   }

   @Override
   public final List layoutItems(DensityConverter p, int i, int i1) {
      List list;
      List list1 = list = this.base.layoutItems(p, i, i1);
      // The cast needs the base to return an ArrayList, or it throws ClassCastException. Example:
      // a width that yields only 2 cells fails the test 2 >= 3, so the fixed-count layout is used
      // instead.
      if (((ArrayList) list).size() >= this.atLeastCount) {
         return list1;
      }
      // Too few cells from the base layout: fall back to a fixed cell count.
      return ViewNameResolver.cellSizes(i, ((FixedGridCells) this.lazyCells.getValue()).count, i1);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof AtLeastCountGridCells)) {
         return false;
      }
      AtLeastCountGridCells other = (AtLeastCountGridCells) o;
      return Intrinsics.areEqual(this.base, other.base) && this.atLeastCount == other.atLeastCount;
   }

   @Override
   public final int hashCode() {
      int hash = Float.hashCode(this.base.minSize) * 31;
      return Integer.hashCode(this.atLeastCount) + hash;
   }

   @Override
   public final String toString() {
      return "AtLeastCountGridCells(base=" + this.base + ", atLeastCount=" + (int) this.atLeastCount + ")";
   }
}
