/*
 * Supplies a screen config, a scaffold transition, and a progress fraction read from a screen
 * controller. transitionState and scaffoldTransition start null and must be assigned before their
 * getters run. Reading either one while it is null throws an uninitialized-property exception that
 * names it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScaffoldTransitionImpl implements DensityProvider {
   public final ScreenConfig config;
   public ScreenController transitionState;
   public Config3 scaffoldTransition;

   public ScaffoldTransitionImpl(ScreenConfig config) {
      this.config = config;
   }

   @Override
   public final Config3 getScaffoldStateTransition() {
      Config3 transition = this.scaffoldTransition;
      if (transition != null) {
         return transition;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("scaffoldStateTransition");
         throw null;
      }
   }

   /**
    * Returns 1.0 once the transition's current state equals its target, so a settled transition
    * reports full progress whatever the fraction holds. Otherwise it returns the live fraction
    * value. The field is re-read and null-checked before each use.
    */
   @Override
   public final float getProgressFraction() {
      ScreenController state = this.transitionState;
      if (state == null) {
         Intrinsics.throwUninitializedPropertyAccessException("transitionState");
         throw null;
      } else {
         ScreenState current = (ScreenState)state.transition.currentState.getValue();
         state = this.transitionState;
         if (state != null) {
            if (Intrinsics.areEqual(current, state.getTargetState())) {
               return 1.0F;
            } else {
               state = this.transitionState;
               if (state != null) {
                  return state.transition.fraction.getFloatValue();
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("transitionState");
                  throw null;
               }
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("transitionState");
            throw null;
         }
      }
   }

   @Override
   public final ScreenConfig getScreenConfig() {
      return this.config;
   }
}
