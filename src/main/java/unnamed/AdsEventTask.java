/*
 * Runs one action on an ad preloader, picked by the byte tag fixed at construction: 0 calls
 * preloadNext, 1 tells the registered callbacks that ads are exhausted, 2 reports an event stamped
 * with the current time and the remaining count, 3 and 4 both call refill, and any other tag calls
 * release. The task keeps no state beyond the tag and the preloader, and it reads the preloader's
 * fields only when run.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.AdPreloadCallback;
import com.google.android.gms.ads.internal.client.AdUnitPreloadCallback;
import com.google.android.gms.ads.internal.client.PreloadConfigurationParcel;
import com.google.android.gms.internal.ads.AdPreloader;

public final class AdsEventTask implements Runnable {

    public final byte type;
    public final AdPreloader preloader;

    public AdsEventTask(AdPreloader preloader, byte type) {
        this.type = type;
        this.preloader = preloader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte type = this.type;
        AdPreloader preloader = this.preloader;
        switch (type) {
            case 0:
                preloader.preloadNext();
                return;
            case 1:
                AdPreloadCallback callback = preloader.preloadCallback;
                if (callback != null) {
                    try {
                        // The preloader's configuration holder is read at call time and cast to
                        // the parcel type the callback expects.
                        callback.onAdsExhausted((PreloadConfigurationParcel) preloader.configuration.get());
                    } catch (RemoteException unused) {
                        int level = AdLogger.level;
                        AdLogger.logWarning("Failed to call onAdsExhausted");
                    }
                }
                // Checked apart from the first callback, so a missing or failing first callback
                // does not keep this one from being told.
                AdUnitPreloadCallback unitCallback = preloader.adUnitCallback;
                if (unitCallback != null) {
                    try {
                        unitCallback.onAdsExhausted(preloader.adUnitId);
                        return;
                    } catch (RemoteException unused2) {
                        int level2 = AdLogger.level;
                        AdLogger.logWarning("Failed to call onAdsExhausted");
                        return;
                    }
                }
                return;
            case 2:
                if (preloader.eventReporter != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    int remaining = preloader.getRemainingCount();
                    String key = preloader.getAdUnitKey();
                    TypedTag typedTag = preloader.requestTag;
                    // The remaining count and the key are taken when the task runs, and nothing is
                    // sent while no event reporter is set.
                    preloader.eventReporter.report("pae", "paeo_ts", currentTimeMillis, remaining, 0, null, typedTag, key);
                    return;
                }
                return;
            case 3:
                preloader.refill();
                return;
            case 4:
                preloader.refill();
                return;
            default:
                preloader.release();
                return;
        }
    }
}
