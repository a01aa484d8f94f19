/*
 * Reports whether the device has a connected active network, using the runtime's Android context.
 * A missing connectivity service, no active network or a SecurityException all count as offline.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkAvailabilityChecker extends ServiceComponent {
   public static final byte[] EMPTY_BYTES = new byte[0];

   public NetworkAvailabilityChecker(AnalyticsRuntime runtime) {
      super(runtime, 0);
   }

   @Override
   public final boolean isCacheable() {
      return false;
   }

   public final boolean isNetworkConnected() {
      this.checkInitialized();
      ConnectivityManager manager = (ConnectivityManager) ((AnalyticsRuntime) this.runtime).context.getSystemService("connectivity");
      NetworkInfo networkInfo = null;
      if (manager != null) {
         try {
            // getActiveNetworkInfo throws SecurityException when the app lacks network-state
            // permission; catching it returns offline instead of crashing.
            networkInfo = manager.getActiveNetworkInfo();
         } catch (SecurityException e) {
            networkInfo = null;
         }
      }

      return networkInfo != null && networkInfo.isConnected();
   }
}
