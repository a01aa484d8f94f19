/*
 * Deferred reset of a PullLongLegsTouchProxy, where the mode byte fixed at construction picks the
 * kind of reset.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResetAction2 implements Function0 {
   public final byte mode;
   public final PullLongLegsTouchProxy target;

   public ResetAction2(PullLongLegsTouchProxy target, byte mode) {
      super();
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      PullLongLegsTouchProxy target = this.target;
      switch (mode) {
      // Mode 0 clears the effect and re-enables the target. Every other mode value takes the plain
      // reset.
      case 0:
         target.resetEffect();
         target.setEnabled(true);
         return unit;
      default:
         target.reset();
         return unit;
      }
   }
}
