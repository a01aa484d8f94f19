/*
 * A pane anchor placed at a fixed fraction of the available size, with equality and hashing based
 * on that fraction.
 */
package unnamed;

import kotlin.math.MathKt;

public final class ProportionalPaneAnchor extends SlotProvider {
   public final float proportion;

   public ProportionalPaneAnchor(float proportion) {
      this.proportion = proportion;
   }

   @Override
   public final int provideSlot(int paneExpansionState, DensityConverter density) {
      // Rounds size times proportion to the nearest int and clamps it to 0 through size. For
      // example, 0.3 of 1000 gives 300 and 1.5 of 1000 gives 1000. density is not used, and a
      // negative size makes coerceIn throw IllegalArgumentException.
      return kotlin.ranges.RangesKt.coerceIn(MathKt.roundToInt((float)paneExpansionState * proportion), 0, paneExpansionState);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProportionalPaneAnchor)) {
         return false;
      } else {
         float otherProportion = ((ProportionalPaneAnchor)other).proportion;
         return this.proportion == otherProportion;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.proportion);
   }

   @Override
   public final String toString() {
      return "PaneExpansionAnchor(Proportion = " + this.proportion + ")";
   }
}
