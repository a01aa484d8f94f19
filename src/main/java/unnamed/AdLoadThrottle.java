/*
 * Caps how many ad preload requests the process starts. After an ad fails to load or is dismissed,
 * loadInterstitial checks a remote enable flag and the user's suppression state, then reserves one
 * slot from a counter shared by all instances under a static lock. The counter is only ever
 * incremented here, so at most PRELOAD_MAX_COUNT loads are started through this class. A reserved
 * slot starts a load with empty extras, and its result goes to a callback on the default executor.
 */
package unnamed;

import android.os.Bundle;

public final class AdLoadThrottle implements AdLoadFailureListener, AdDismissListener {
    /**
     * Shared by every instance and guarded by lock; counts the loads already started.
     */
    public static int callCount;
    public static final Object lock = new Object();
    public final AdPreloader adLoader;
    public final AdUserState userState;

    public AdLoadThrottle(AdPreloader adLoader, AdUserState userState) {
        this.adLoader = adLoader;
        this.userState = userState;
    }

    public final void loadInterstitial(boolean isInterstitial) {
        ConfigFlag enableFlag = ConfigKeys.PRELOAD_ENABLED;
        FlagRegistry registry = FlagRegistry.INSTANCE;
        if (((Boolean) registry.values.get(enableFlag)).booleanValue() &&
                !this.userState.isSuppressed()) {
            int callCount;
            int maxCount;
            Object obj = lock;
            // The read, the limit check and the increment happen together under the lock, so two
            // callers cannot both take the last slot. For example, with count 2 and max 3, the
            // first caller sees 2 and raises the count to 3, and the second sees 3 and skips.
            synchronized (obj) {
                callCount = AdLoadThrottle.callCount;
                ConfigFlag maxCountFlag = ConfigKeys.PRELOAD_MAX_COUNT;
                maxCount = ((Integer) registry.values.get(maxCountFlag)).intValue();
                if (callCount < maxCount) {
                    AdLoadThrottle.callCount++;
                }
            }
            // Uses the snapshot taken inside the lock, so the load itself is started outside the
            // lock.
            if (callCount < maxCount) {
                AdPreloader adLoader = this.adLoader;
                Bundle extras = new Bundle();
                PendingResult loadFuture = adLoader.source.load(extras);
                SharedCallback callback = new SharedCallback(adLoader, isInterstitial, (byte) 13);
                ExecutorHandle executor = ExecutorRegistry.DEFAULT;
                loadFuture.addListener(new CallbackWrapper(loadFuture, callback, (byte) 0), executor);
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.internal.client.zze error) {
        // A failed load passes false to the callback; a dismissal passes true.
        this.loadInterstitial(false);
    }

    @Override
    public final void onAdDismissed() {
        this.loadInterstitial(true);
    }
}
