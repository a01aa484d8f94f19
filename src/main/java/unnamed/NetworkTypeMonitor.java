/*
 * Tracks the connection type as a small integer code and tells registered listeners when it
 * changes. detectNetworkType reads the active network from ConnectivityManager, maps transport and
 * mobile subtype to a code, and hands it to notifyListeners. notifyListeners stores the code under
 * lock and posts a task for each listener on that listener's own executor. The listener list is
 * copy-on-write, so it can be pruned and iterated without that lock. getInstance keeps one shared
 * instance.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class NetworkTypeMonitor {
    public static NetworkTypeMonitor instance;

    public final Executor executor;
    public final Object lock;
    public int networkType;
    public final CopyOnWriteArrayList listeners;
    public boolean started;

    public NetworkTypeMonitor(Context context) {
        // Construction queues a task holding this monitor and the context on the monitor's
        // executor.
        executor = ResumableTask.createExecutor();
        listeners = new CopyOnWriteArrayList<>();
        lock = new Object();
        networkType = 0;
        executor.execute(new ListenerHolderTask(this, context, (byte) 9));
    }

    /**
     * Synchronized lazy singleton: the context matters only on the first call, and later calls
     * ignore it.
     */
    public static synchronized NetworkTypeMonitor getInstance(Context context) {
        NetworkTypeMonitor monitor = instance;
        if (monitor == null) {
            monitor = new NetworkTypeMonitor(context);
            instance = monitor;
        }
        return monitor;
    }

    /**
     * Reads under the same lock that notifyListeners writes under.
     */
    public final int getNetworkType() {
        synchronized (lock) {
            return networkType;
        }
    }

    public final void detectNetworkType(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService("connectivity");
        // Starts at 0, the code kept when there is no ConnectivityManager or when reading the
        // active network throws SecurityException.
        int networkType = 0;

        detect:
        {
            if (conn != null) {
                NetworkInfo info;
                try {
                    info = conn.getActiveNetworkInfo();
                } catch (SecurityException ignored) {
                    // break detect skips the switch and keeps the value set so far, going straight
                    // to the LTE recheck and notification.
                    break detect;
                }
                // No active network, or one that is not connected, gives 1.
                if (info == null || !info.isConnected()) {
                    networkType = 1;
                    break detect;
                }
                // Codes: Wi-Fi and IWLAN 2, GPRS and EDGE 3, the UMTS, CDMA, EVDO, HSPA and
                // related subtypes listed 4, LTE and WiMAX 5, other mobile subtypes 6, Ethernet 7,
                // any other transport 8, NR 9.
                switch (info.getType()) {
                    case ConnectivityManager.TYPE_MOBILE:
                    case ConnectivityManager.TYPE_MOBILE_DUN:
                    case ConnectivityManager.TYPE_MOBILE_HIPRI: {
                        switch (info.getSubtype()) {
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                                networkType = 3;
                                break;
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                networkType = 4;
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                networkType = 5;
                                break;
                            case TelephonyManager.NETWORK_TYPE_IWLAN:
                                networkType = 2;
                                break;
                            case TelephonyManager.NETWORK_TYPE_NR:
                                // On API levels below 29 an NR subtype leaves the code at 0.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    networkType = 9;
                                }
                                break;
                            default:
                                networkType = 6;
                                break;
                        }
                        break;
                    }
                    case ConnectivityManager.TYPE_WIFI:
                        networkType = 2;
                        break;
                    case ConnectivityManager.TYPE_WIMAX:
                        networkType = 5;
                        break;
                    case ConnectivityManager.TYPE_ETHERNET:
                        networkType = 7;
                        break;
                    default:
                        networkType = 8;
                        break;
                }
            }
        }

        // On API 31+, an LTE result is checked again through a telephony callback.
        if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
            // A missing TelephonyManager reaches throw null, which raises NullPointerException;
            // that and any other RuntimeException from registering fall back to reporting 5. On
            // success the method returns without notifying here; the callback it registered holds
            // this monitor.
            try {
                TelephonyManager tel = (TelephonyManager) context.getSystemService("phone");
                if (tel == null) {
                    throw null;
                }
                NetworkTypeCallback cb = new NetworkTypeCallback(this, (byte) 1);
                tel.registerTelephonyCallback(executor, cb);
                tel.unregisterTelephonyCallback(cb);
                return;
            } catch (RuntimeException ignored) {
                notifyListeners(5);
                return;
            }
        }

        notifyListeners(networkType);
    }

    public final void notifyListeners(int n) {
        CopyOnWriteArrayList listeners = this.listeners;
        // First drops holders whose targetRef now yields null; a copy-on-write list iterates over
        // a snapshot, so removing inside the loop is allowed.
        for (ListenerHolder holder : (CopyOnWriteArrayList<ListenerHolder>) listeners) {
            if (holder.targetRef.get() == null) {
                listeners.remove(holder);
            }
        }

        Iterator iterator;
        synchronized (lock) {
            // A repeat of the stored code is ignored, but the first call always notifies, even for
            // 0.
            if (started && networkType == n) {
                return;
            }

            started = true;
            networkType = n;
            // The snapshot iterator is taken under lock and dispatch happens after release, so the
            // lock is not held while tasks are submitted.
            iterator = this.listeners.iterator();
        }

        while (iterator.hasNext()) {
            ListenerHolder holder = (ListenerHolder) iterator.next();
            DispatchTask8Runnable task = new DispatchTask8Runnable(holder, (byte) 8);
            holder.executor.execute(task);
        }
    }
}
