/*
 * Receives Pangle interstitial load results and forwards them to the InterstitialAdHolder kept in
 * the AdLoadContext. On success it reports to the holder's ad slot and keeps the loaded ad. On
 * error it converts the code and message to an AdError, logs a warning and reports the failure.
 */
package unnamed;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;

public final class PangleInterstitialLoadListener implements PAGInterstitialAdLoadListener {

    public final AdLoadContext adapterListener;

    public PangleInterstitialLoadListener(AdLoadContext adapterListener) {
        this.adapterListener = adapterListener;
    }

    @Override
    public final void onAdLoaded(final PAGInterstitialAd ad) {
        InterstitialAdHolder adHolder = (InterstitialAdHolder) adapterListener.holder;
        // onSuccess's return value becomes the holder's event listener, set before the ad itself
        // is stored.
        adHolder.listener = (InterstitialEventCallback) adHolder.adSlot.onSuccess(adHolder);
        adHolder.interstitialAd = ad;
    }

    @Override
    public final void onError(int code, String message) {
        // PangleErrors turns the Pangle code and message into the AdError that is both logged and
        // passed to onFailure.
        AdError error = PangleErrors.toAdError(code, message);
        Log.w(PangleMediationAdapter.TAG, error.toString());
        ((InterstitialAdHolder) adapterListener.holder).adSlot.onFailure(error);
    }
}
