/*
 * Holds an animation's final scope together with the reason it ended, as two public final fields;
 * toString prints the reason first, then the state.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;

public final class AnimationResult {
   public final AnimationScope endState;
   public final EndReason endReason;

   public AnimationResult(AnimationScope endState, EndReason endReason) {
      this.endState = endState;
      this.endReason = endReason;
   }

   @Override
   public final String toString() {
      return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ")";
   }
}
