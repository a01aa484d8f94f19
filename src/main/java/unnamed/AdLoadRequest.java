/*
 * Keeps one ad unit id with its loader and starts native ad loads for that unit. Each load first
 * clears the stored response, and the synchronized method stops two calls on one instance from
 * interleaving.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.zzddv;

public final class AdLoadRequest {
    public zzddv response;
    public final AdRequestHandler3 adLoader;
    public final String adUnitId;

    public AdLoadRequest(AdRequestHandler3 adRequestHandler3, String str) {
        this.adLoader = adRequestHandler3;
        this.adUnitId = str;
    }

    public final synchronized void loadAd(zzm zzmVar, int i) {
        this.response = null;
        this.adLoader.loadNativeAd(zzmVar, this.adUnitId, new AdResponseListener(i), new ValueFormatter2(this));
    }
}
