/*
 * Runnable that passes its listener and Throwable to one of two UnityAds static calls, chosen by
 * kind, when run.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitNotifier implements Runnable {
    /**
     * With 0, run calls UnityAds.e; with any other value, it calls UnityAds.d. Set only by the
     * constructor.
     */
    public final byte kind;
    public final IUnityAdsInitializationListener listener;
    /**
     * Passed along unchanged in both cases.
     */
    public final Throwable error;

    public UnityInitNotifier(IUnityAdsInitializationListener iUnityAdsInitializationListener, Throwable th, byte b) {
        this.kind = b;
        this.listener = iUnityAdsInitializationListener;
        this.error = th;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        Throwable th = this.error;
        IUnityAdsInitializationListener iUnityAdsInitializationListener = this.listener;
        switch (b) {
            case 0:
                UnityAds.e(iUnityAdsInitializationListener, th);
                return;
            default:
                UnityAds.d(iUnityAdsInitializationListener, th);
                return;
        }
    }
}
