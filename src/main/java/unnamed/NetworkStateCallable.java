/*
 * Builds a NetworkState snapshot on each call. It reads the carrier operator and phone type from
 * TelephonyManager. If NetworkUtils reports permission, it also reads the active network's type,
 * detailed state and metered flag from ConnectivityManager. These values are packed together with
 * a platform network query.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.concurrent.Callable;

public final class NetworkStateCallable implements Callable {
    public final ContextHolder holder;

    public NetworkStateCallable(ContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        Context context = holder.context;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        String networkOperator = telephonyManager.getNetworkOperator();
        int phoneType = telephonyManager.getPhoneType();
        Services services = Services.instance;
        NetworkUtils utils = services.utils;
        boolean canAccessNetworkState = NetworkUtils.canAccessNetworkState(context);
        // This -1 remains whenever there is no active network or no permission, so consumers must
        // treat it as unknown.
        int detailedState = -1;
        int type;
        boolean activeNetworkMetered;
        if (canAccessNetworkState) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                type = activeNetworkInfo.getType();
                // Ordinal of NetworkInfo.DetailedState, so its meaning depends on that enum's
                // declaration order.
                detailedState = activeNetworkInfo.getDetailedState().ordinal();
            } else {
                // -1 means access was allowed but no network is active.
                type = -1;
            }
            activeNetworkMetered = connectivityManager.isActiveNetworkMetered();
        } else {
            activeNetworkMetered = false;
            // -2 marks a failed permission check, keeping it apart from the -1 used for no active
            // network.
            type = -2;
        }
        return new NetworkState(networkOperator, type, services.platform.queryNetworkState(context), phoneType,
                activeNetworkMetered, detailedState);
    }
}
