/*
 * Tracks activity of the two VPN app ops. create returns a watcher with both times at 0, delay at
 * -1 and active false. On API 30 and above, it also registers an OpActiveListener bound to the
 * watcher, which is called on the given executor. If registration throws NoSuchMethodError or
 * IllegalArgumentException, the error is dropped and the watcher is returned in its initial state.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.Executor;

public final class VpnOpsWatcher {
   public static final String[] VPN_OPS;
   public long firstTime;
   public long lastTime;
   public long delay;
   public boolean active;

   static {
      VPN_OPS = new String[]{"android:establish_vpn_service", "android:establish_vpn_manager"};
   }

   public static VpnOpsWatcher create(Context context, Executor executor) {
      String[] ops = VPN_OPS;
      VpnOpsWatcher watcher = new VpnOpsWatcher();
      watcher.firstTime = 0L;
      watcher.lastTime = 0L;
      watcher.delay = -1L;
      watcher.active = false;
      // The startWatchingActive overload taking a String array and an Executor exists only from
      // API 30, so older devices get an unregistered watcher.
      if (Build.VERSION.SDK_INT >= 30) {
         OpActiveListener listener = new OpActiveListener(watcher, (byte)0);

         try {
            // The string is the app-ops system service name.
            AppOpsManager appOps = (AppOpsManager)context.getSystemService("appops");
            appOps.startWatchingActive(ops, executor, listener);
         } catch (NoSuchMethodError ignored) {
         } catch (IllegalArgumentException ignored) {
         }
      }

      return watcher;
   }
}
