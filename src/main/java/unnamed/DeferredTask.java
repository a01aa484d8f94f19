/*
 * Runnable that holds one of three deferred analytics actions in generic fields so it can be
 * queued and run later. kind picks the action: 0 logs a screen_view event through a tracker and
 * reports the screen change, 1 records the current screen id and entry on a service's connection
 * config, and any other value sets a property on an AnalyticsHost. The second constructor stores
 * its arguments by position, so value, primary and secondary mean something different for each
 * kind.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzjj;

import java.util.Objects;

public final class DeferredTask implements Runnable {
    public final byte kind;
    public final Object value;
    public final Object primary;
    public final Object secondary;
    public final long timestamp;
    public final Object target;

    /**
     * Constructor for kind 0. It checks the tracker for null at once, so a missing tracker fails
     * here and not when the task runs.
     */
    public DeferredTask(ScreenViewTracker screenViewTracker, Bundle bundle, CacheEntry3 cacheEntry3, CacheEntry3 cacheEntry32, long j) {
        this.kind = (byte) 0;
        this.value = bundle;
        this.primary = cacheEntry3;
        this.secondary = cacheEntry32;
        this.timestamp = j;
        Objects.requireNonNull(screenViewTracker);
        this.target = screenViewTracker;
    }

    /**
     * General constructor, taken by position: obj becomes target, str becomes value, str2 becomes
     * primary and obj2 becomes secondary. For kind 1 the target is cast to zzjj in run, and for
     * any kind other than 0 or 1 it is cast to AnalyticsHost.
     */
    public DeferredTask(Object obj, String str, String str2, Object obj2, long j, byte b) {
        this.kind = b;
        this.value = str;
        this.primary = str2;
        this.secondary = obj2;
        this.timestamp = j;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        Object obj3 = this.value;
        Object obj4 = this.target;
        switch (b) {
            case 0:
                ScreenViewTracker tracker = (ScreenViewTracker) obj4;
                Bundle bundle = (Bundle) obj3;
                CacheEntry3 cacheEntry3 = (CacheEntry3) obj2;
                CacheEntry3 cacheEntry32 = (CacheEntry3) obj;
                tracker.getClass();
                // Removes screen_name and screen_class from the caller's own bundle before the
                // event is built, so those keys never reach the screen_view params.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                MeasurementRuntime runtime = (MeasurementRuntime) tracker.runtime;
                MeasurementConfig config = runtime.config;
                AnalyticsHost analyticsHost = runtime.analyticsHost;
                MeasurementFlag flag = ConfigKeys2.screenViewFlag;
                EventScope scope;
                // With the screen-view flag on, the event is built under the host's current scope,
                // and the matching check after the build releases that scope. With the flag off,
                // the default scope is used and nothing is released.
                if (config.isEnabled(null, flag)) {
                    MeasurementRuntime.requireActive(analyticsHost);
                    scope = analyticsHost.currentScope();
                } else {
                    scope = EventScope.DEFAULT;
                }
                EventUtils eventUtils = runtime.eventUtils;
                MeasurementRuntime.requireCreated(eventUtils);
                Bundle eventBundle = eventUtils.buildEventBundle(null, "screen_view", bundle, null, false, scope);
                if (runtime.config.isEnabled(null, flag)) {
                    MeasurementRuntime.requireActive(analyticsHost);
                    analyticsHost.currentScope().release();
                }
                tracker.onScreenChanged(cacheEntry3, cacheEntry32, this.timestamp, true, eventBundle);
                return;
            case 1:
                zzjj service = (zzjj) obj4;
                String str = (String) obj2;
                String str2 = (String) obj3;
                // A null screen name resets the id and clears the entry only when no id is
                // recorded or the recorded id equals the new one. A different recorded id is kept.
                if (str2 == null) {
                    ConnectionConfig connectionConfig = service.zzN();
                    // Both branches assert the worker thread before they touch currentScreenId or
                    // currentScreen.
                    connectionConfig.worker().checkOnWorkerThread();
                    String str3 = connectionConfig.currentScreenId;
                    if (str3 == null || str3.equals(str)) {
                        connectionConfig.currentScreenId = str;
                        connectionConfig.currentScreen = null;
                    }
                } else {
                    // Builds the entry from the secondary slot, the name and the stored timestamp.
                    // After that the id and the entry are replaced whatever id was recorded
                    // before.
                    CacheEntry3 cacheEntry33 = new CacheEntry3((String) obj, str2, this.timestamp, false, 0L, 0L);
                    ConnectionConfig connectionConfig2 = service.zzN();
                    connectionConfig2.worker().checkOnWorkerThread();
                    String str4 = connectionConfig2.currentScreenId;
                    if (str4 != null) {
                        str4.equals(str);
                    }
                    connectionConfig2.currentScreenId = str;
                    connectionConfig2.currentScreen = cacheEntry33;
                }
                return;
            default:
                ((AnalyticsHost) obj4).setProperty((String) obj3, this.timestamp, obj, (String) obj2);
                return;
        }
    }
}
