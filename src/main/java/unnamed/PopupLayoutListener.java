/*
 * Removes the stored global-layout listener from the host view's tree observer when the popup is
 * dismissed, so it stops receiving layout callbacks.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupLayoutListener implements PopupWindow.OnDismissListener {
   public PopupLayoutListener(PopupHost iPopupHost, GlobalLayoutHandler layoutListener) {
       this.popupHost = iPopupHost;
       this.layoutListener = layoutListener;
   }
   public final PopupHost popupHost;
   public final GlobalLayoutHandler layoutListener;

   @Override
   public final void onDismiss() {
      ViewTreeObserver observer = this.popupHost.hostView.getViewTreeObserver();
      // A null observer means there is nothing to detach.
      if (observer != null) {
          observer.removeGlobalOnLayoutListener(this.layoutListener);
      }
   }
}
