/*
 * A no-argument callback that hides the GuideHighlightState it was built with and returns Unit.
 * Every opId, including values outside 0 to 4, ends in the same hide call.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DispatchLambda implements Function0 {
   /**
    * Selects a switch branch, but every branch makes the identical call, so the value never
    * changes the outcome.
    */
   public final byte opId;
   public final GuideHighlightState target;

   public DispatchLambda(GuideHighlightState target, byte opId) {
      this.opId = opId;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      byte opId = this.opId;
      Unit unit = Unit.INSTANCE;

      GuideHighlightState guideHighlightState = this.target;

      switch (opId) {
         case 0: {
            guideHighlightState.hide();

            return unit;
         }
         case 1: {
            guideHighlightState.hide();

            return unit;
         }
         case 2: {
            guideHighlightState.hide();

            return unit;
         }
         case 3: {
            guideHighlightState.hide();

            return unit;
         }
         case 4: {
            guideHighlightState.hide();

            return unit;
         }
         default: {
            guideHighlightState.hide();

            return unit;
         }
      }
   }
}
