/*
 * Handles the end of the FastScrollerDecoration show/hide animation. A cancelled run is ignored
 * once. Otherwise the final animated value decides whether the scrollbar goes to state 0 or is
 * redrawn with animation state 2.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ToggleAnimationListener extends AnimatorListenerAdapter {
   public final FastScrollerDecoration host;
   public boolean cancelAnim = false;

   public ToggleAnimationListener(FastScrollerDecoration host) {
      super();
      this.host = host;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      this.cancelAnim = true;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // The flag is cleared here so that the next animation end is handled normally.
      if (this.cancelAnim) {
         this.cancelAnim = false;
      } else {
         FastScrollerDecoration var2 = this.host;
         if (((Float)var2.showHideAnimator.getAnimatedValue()).floatValue() == 0.0F) {
            var2.animationState = 0;
            var2.setState(0);
         } else {
            var2.animationState = 2;
            var2.scrollbarOverlayView.invalidate();
         }
      }
   }
}
