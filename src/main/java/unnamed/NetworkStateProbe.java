/*
 * Reads the active network's state from ConnectivityManager into a NetworkSnapshot of connected,
 * validated, metered and not-roaming flags, plus the caller's flag z. Permission failures are
 * logged under the shared tag. A failure while reading capabilities only leaves validated false. A
 * failure anywhere else yields a fallback snapshot: not connected, not validated, not metered,
 * with the fourth flag true.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateProbe {
    public static final String TAG;

    public static final NetworkSnapshot readNetworkState(ConnectivityManager connectivityManager, boolean z) {
        String str = TAG;
        try {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // A missing active network counts as not connected.
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            boolean isValidated = false;
            try {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    isValidated = networkCapabilities.hasCapability(16);
                }
            } catch (SecurityException e) {
                Logger3.getSharedInstance().errorThrowable(str, "Unable to validate active network", e);
            }
            // The fourth flag is true only when network info exists and is not roaming; without
            // network info it is false.
            return new NetworkSnapshot(isConnected, isValidated, connectivityManager.isActiveNetworkMetered(), activeNetworkInfo != null && !activeNetworkInfo.isRoaming(), z);
        } catch (SecurityException e2) {
            Logger3.getSharedInstance().errorThrowable(str, "Unable to get active network state", e2);
            return new NetworkSnapshot(false, false, false, true, z);
        }
    }

    static {
        String tag = Logger3.createTag("NetworkStateTracker");
        TAG = tag;
    }
}
