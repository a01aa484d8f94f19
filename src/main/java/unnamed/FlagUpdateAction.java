/*
 * Callback that reacts to an image source event for a touch proxy. Kind 0 marks a pending apply or
 * launches one, and any other kind clears the pending flag; both paths repaint the canvas.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagUpdateAction implements Function1 {
   public final byte kind;
   public final PullLongLegsTouchProxy proxy;

   public FlagUpdateAction(PullLongLegsTouchProxy proxy, byte kind) {
      this.kind = kind;
      this.proxy = proxy;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0:
            ImageSource2 source = (ImageSource2)arg;
            // Identity comparison: only the proxy's current project object defers the apply
            // through applyPending, and any other source triggers launchApply(false) at once.
            if (source == this.proxy.project) {
               this.proxy.applyPending = true;
            } else {
               this.proxy.launchApply(false);
            }

            this.proxy.canvas.invalidate();
            return Unit.INSTANCE;
         default:
            ImageSource2 other = (ImageSource2)arg;
            // Only the current project clears the flag; other sources just cause a redraw.
            if (other == this.proxy.project) {
               this.proxy.applyPending = false;
            }

            this.proxy.canvas.invalidate();
            return Unit.INSTANCE;
      }
   }
}
