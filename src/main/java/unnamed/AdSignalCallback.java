/*
 * Passes ad load results to the held loader. A failure is converted by zzeez.zzg and handed to
 * zzf; a loaded ad goes to zzd with the ad unit id.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeez;

public final class AdSignalCallback extends AbstractWrapper {

    public final String adUnitId;
    public final zzeez adLoader;

    public AdSignalCallback(zzeez adLoader, String adUnitId) {
        this.adUnitId = adUnitId;
        this.adLoader = adLoader;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        adLoader.zzf(zzeez.zzg(loadAdError));
    }

    @Override
    public final void onAdLoaded(Object object) {
        LoadedAd loadedAd = (LoadedAd) object;
        adLoader.zzd(adUnitId, loadedAd);
    }
}
