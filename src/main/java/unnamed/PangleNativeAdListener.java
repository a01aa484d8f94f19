/*
 * Receives a native ad load result and forwards it to the NativeAdBinder held in the AdHolder's
 * confSupplier field. On success it copies the ad's text, optional icon URL, media view and logo
 * view into the binder, marks it loaded, and stores whatever adListener.onSuccess returns as the
 * binder's viewBinder. On error it builds an AdLoadError, logs it as a warning and passes it to
 * adListener.onFailure.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;

public final class PangleNativeAdListener implements PAGNativeAdLoadListener {
    public final AdHolder holder;

    public PangleNativeAdListener(AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdLoaded(PAGNativeAd ad) {
        NativeAdBinder nativeAdBinder = (NativeAdBinder) this.holder.confSupplier;
        nativeAdBinder.nativeAd = ad;
        PAGNativeAdData nativeAdData = ad.getNativeAdData();
        nativeAdBinder.title = nativeAdData.getTitle();
        nativeAdBinder.description = nativeAdData.getDescription();
        nativeAdBinder.buttonText = nativeAdData.getButtonText();
        // Without an icon, the binder's icon field keeps its previous value.
        if (nativeAdData.getIcon() != null) {
            nativeAdBinder.icon = new UriImageSource2(Uri.parse(nativeAdData.getIcon().getImageUrl()));
        }
        nativeAdBinder.loaded = true;
        nativeAdBinder.mediaView = nativeAdData.getMediaView();
        nativeAdBinder.adLogoView = nativeAdData.getAdLogoView();
        nativeAdBinder.viewBinder = (NativeAdCallback) nativeAdBinder.adListener.onSuccess(nativeAdBinder);
    }

    @Override
    public final void onError(int code, String message) {
        AdLoadError adError = AdErrorFactory.create(code, message);
        Log.w(PangleMediationAdapter.TAG, adError.toString());
        ((NativeAdBinder) this.holder.confSupplier).adListener.onFailure(adError);
    }
}
