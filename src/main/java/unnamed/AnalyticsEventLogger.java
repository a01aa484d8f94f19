/*
 * Forwards analytics events to the measurement SDK after EventFilter checks, and keeps per-origin
 * listeners in a concurrent map. logEvent drops events from reserved origins or with an invalid
 * name or bundle. registerListener builds a listener only for the "fiam" and "clx" origins, and
 * each listener shares the same SDK.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsEventLogger implements AnalyticsApi {
    /**
     * Volatile, so a write from one thread is visible to readers on others; nothing in this class
     * assigns it.
     */
    public static volatile AnalyticsEventLogger instance;
    public final AppMeasurementSdk sdk;
    /**
     * Maps an origin string to the listener stored for it, so that origin is registered at most
     * once.
     */
    public final ConcurrentHashMap listeners;

    public AnalyticsEventLogger(AppMeasurementSdk sdk) {
        Intrinsics.checkNotNull(sdk);
        this.sdk = sdk;
        this.listeners = new ConcurrentHashMap<>();
    }

    public final void logEvent(String origin, String name, Bundle bundle) {
        if (EventFilter.reservedNames.contains(origin) || !EventFilter.isValidParams(bundle, name) || !EventFilter.isValidEvent(origin, bundle, name)) {
            return;
        }
        // Only a "clx" event named "_ae" gets the extra "_r" = 1 entry, and it is written into the
        // caller's bundle in place before sending.
        if ("clx".equals(origin) && "_ae".equals(name)) {
            bundle.putLong("_r", 1L);
        }
        this.sdk.logEvent(origin, name, bundle);
    }

    public final DeviceUtils registerListener(String origin, MultiTypeHolder callback) {
        Object listener;
        if (!EventFilter.reservedNames.contains(origin)) {
            ConcurrentHashMap concurrentHashMap = this.listeners;
            // A listener is built only when none is stored yet, so a second call for the same
            // origin falls through to null.
            if (origin.isEmpty() || !concurrentHashMap.containsKey(origin) || concurrentHashMap.get(origin) == null) {
                if ("fiam".equals(origin)) {
                    listener = new TimingReport(this.sdk, callback);
                } else if ("clx".equals(origin)) {
                    listener = new ClxListener(this.sdk, callback);
                } else {
                    listener = null;
                }
                if (listener != null) {
                    concurrentHashMap.put(origin, listener);
                    // A non-null result means a new listener was stored; every other path,
                    // including unknown or reserved origins, returns null.
                    return new DeviceUtils((byte) 17);
                }
            }
        }
        return null;
    }
}
