/*
 * Acts on one of two callbacks for a Vungle rewarded ad. onCancelled builds a RewardedAd from the
 * stored context, placement and config, makes the adapter its owner and listener, and loads it
 * with the bid response. onCompleted logs the AdError and passes it to the adapter's failure
 * callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.vungle.ads.AdConfig;
import com.vungle.ads.RewardedAd;

public final class VungleRewardedLoader implements CompletionListener2 {
    public final RewardedAdAdapter adapter;
    public final Context context;
    public final String placementId;
    public final AdConfig adConfig;
    public final String adMarkup;
    public final String bidResponse;

    public VungleRewardedLoader(RewardedAdAdapter adapter, Context context, String placementId, AdConfig adConfig, String adMarkup, String bidResponse) {
        this.context = context;
        this.placementId = placementId;
        this.adConfig = adConfig;
        this.adMarkup = adMarkup;
        this.bidResponse = bidResponse;
        this.adapter = adapter;
    }

    @Override
    public final void onCancelled() {
        RewardedAdAdapter vungleMediationAdapter = this.adapter;
        // These getClass calls only reject a null factory or context, throwing before any ad is
        // created.
        vungleMediationAdapter.factory.getClass();
        Context context = this.context;
        context.getClass();
        RewardedAd rewardedAd = new RewardedAd(context, this.placementId, this.adConfig);
        vungleMediationAdapter.rewardedAd = rewardedAd;
        // The listener is set before load, so every load callback reaches the adapter.
        rewardedAd.setAdListener(vungleMediationAdapter);
        rewardedAd.setAdapterAdFormat("VungleRtbRewardedAd");
        String adMarkup = this.adMarkup;
        // adMarkup is passed as the user id only when it is non-empty; null or empty leaves it
        // unset.
        if (!TextUtils.isEmpty(adMarkup)) {
            rewardedAd.setUserId(adMarkup);
        }
        rewardedAd.load(this.bidResponse);
    }

    @Override
    public final void onCompleted(AdError adError) {
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        this.adapter.callback.onFailure(adError);
    }
}
