/*
 * Observer collection that attaches one VisibilityMonitor per tracked view and forwards the
 * monitors' visibility events to its collectors. It sets each monitor's timer deadline from a flag
 * override or the default. trackView and onVisibilityEvent both lock the tracker.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.WeakHashMap;

public final class ViewVisibilityTracker extends ObserverCollection implements VisibilityListener {
   public final Context context;
   public final EventSettings settings;
   /**
    * Keys are held weakly, so an entry disappears once its view is no longer strongly reachable.
    */
   public final WeakHashMap monitors = new WeakHashMap<>(1);

   public ViewVisibilityTracker(Context context, Set collectors, EventSettings settings) {
      super(collectors);
      this.context = context;
      this.settings = settings;
   }

   @Override
   public final synchronized void onVisibilityEvent(VisibilityEvent event) {
      this.dispatch(new ObserverCall(event, (byte)3));
   }

   public final synchronized void trackView(View view) {
      WeakHashMap monitors = this.monitors;
      // A repeat call reuses the existing monitor but still resets its timer deadline.
      VisibilityMonitor monitor = (VisibilityMonitor)monitors.get(view);
      if(monitor == null) {
         Context context = this.context;
         monitor = new VisibilityMonitor(context, view);
         monitor.listeners.add(this);
         monitor.setMode(3);
         monitors.put(view, monitor);
      }

      // The override applies only when both the settings switch and VISIBILITY_OVERRIDE_ENABLED
      // are on. Returning inside the synchronized block releases the lock and skips the default.
      if(this.settings.intervalOverrideEnabled) {
         ConfigFlag enabledFlag = ConfigKeys.VISIBILITY_OVERRIDE_ENABLED;
         FlagRegistry registry = FlagRegistry.INSTANCE;
         if((Boolean)registry.values.get(enabledFlag)) {
            ConfigFlag intervalFlag = ConfigKeys.VISIBILITY_OVERRIDE_MS;
            long interval = (Long)registry.values.get(intervalFlag);
            RetryTimer timer = monitor.timer;
            synchronized(timer.owner) {
               timer.deadlineMs = interval;
               return;
            }
         }
      }

      RetryTimer timer = monitor.timer;
      long defaultInterval = VisibilityMonitor.defaultDeadlineMs;
      synchronized(timer.owner) {
         timer.deadlineMs = defaultInterval;
      }
   }
}
