/*
 * Exposes whether an ad is ready and loaded, and its ad object.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbnx;

public interface AdStatusProvider {
    boolean isReady();
    boolean isLoaded();
    zzbnx getAdObject();
}
