/*
 * Forwards Unity Ads show events to the callback object in the mediation adapter's d field. Each
 * event is dropped while that field is null.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final com.google.ads.mediation.unity.h adapter;

    public UnityShowListener(com.google.ads.mediation.unity.h adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
        InterstitialCallbacks interstitialCallbacks = this.adapter.d;
        if (interstitialCallbacks != null) {
            interstitialCallbacks.reportAdClicked();
        }
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        com.google.ads.mediation.unity.h adapter = this.adapter;
        RewardedCallbacks rewardedCallbacks = adapter.d;
        if (rewardedCallbacks == null) {
            return;
        }
        // The video-complete and reward calls happen only for COMPLETED. Any other completion
        // state skips straight to the close call.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            rewardedCallbacks.onVideoComplete();
            adapter.d.onUserEarnedReward();
        }
        // Once d is non-null, the ad is reported closed for every completion state.
        adapter.d.onAdClosed();
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        com.google.ads.mediation.unity.h adapter = this.adapter;
        if (adapter.d != null) {
            // The Unity error and its message are converted into an AdError before being passed
            // on.
            AdError adError = AdErrorFactory.fromShowError(error, message);
            adapter.d.onAdFailedToShow(adError);
        }
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
        com.google.ads.mediation.unity.h adapter = this.adapter;
        InterstitialCallbacks interstitialCallbacks = adapter.d;
        if (interstitialCallbacks != null) {
            // A show start reports opened, then video start, then an impression, in that order.
            interstitialCallbacks.onAdOpened();
            adapter.d.onVideoStart();
            adapter.d.reportAdImpression();
        }
    }
}
