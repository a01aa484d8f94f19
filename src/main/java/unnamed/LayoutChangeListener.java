/*
 * Layout listener whose behaviour depends on kind. Any non-zero kind keeps a ViewLocationHolder up
 * to date with the observed view's placement on every layout change.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
   public final byte kind;
   public final Object target;

   public LayoutChangeListener(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      switch (this.kind) {
      case 0:
         throw null;
      default: {
         // Records the view's horizontal screen position and the visible window frame.
         ViewLocationHolder holder = (ViewLocationHolder) this.target;
         // getLocationOnScreen fills the array as [x, y], and only x is kept.
         int[] location = new int[2];
         view.getLocationOnScreen(location);
         holder.locationX = location[0];
         // Fills the holder's existing visibleFrame in place, so that Rect must be non-null.
         view.getWindowVisibleDisplayFrame(holder.visibleFrame);
         return;
      }
      }
   }
}
