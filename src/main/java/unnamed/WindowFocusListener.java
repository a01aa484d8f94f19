/*
 * On every window focus change, on the main thread, republishes the monitor's current foreground
 * state; hasFocus is ignored.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
   @Override
   public final void onWindowFocusChanged(boolean hasFocus) {
      ThreadChecks.assertMainThread();
      ForegroundStateHolder holder = ForegroundStateMonitor.instance;
      holder.publish(holder.currentState());
   }
}
