/*
 * Callback used when setting up a rewarded ad. On error it logs and passes the error on through
 * the adapter. On its other callback it creates a new RewardedAd from the stored context and ad
 * unit id, attaches the adapter as listener and starts loading. The adapter, context and ad unit
 * id are fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.vungle.ads.AdConfig;
import com.vungle.ads.RewardedAd;

public final class VungleRewardedLoader2 implements CompletionListener2 {
    public final VungleMediationAdapter adapter;
    public final Context context;
    public final String adUnitId;

    public VungleRewardedLoader2(VungleMediationAdapter adapter, Context context, String adUnitId) {
        this.adapter = adapter;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onCompleted(AdError error) {
        // The error is logged under the adapter's tag before being handed on.
        Log.w(VungleMediationAdapter.TAG, error.toString());
        VungleMediationAdapter.b(this.adapter).e(error);
    }

    @Override
    public void onCancelled() {
        VungleMediationAdapter mediationAdapter = this.adapter;

        ScopeConfig scopeConfig = VungleMediationAdapter.e(mediationAdapter);
        AdConfig adConfig = VungleMediationAdapter.a(mediationAdapter);

        // Each getClass call throws NullPointerException on a null value, so a missing config,
        // context or ad unit id stops the method before any ad object is created. scopeConfig is
        // only checked, not used afterwards.
        scopeConfig.getClass();
        this.context.getClass();
        this.adUnitId.getClass();
        adConfig.getClass();

        VungleMediationAdapter.f(mediationAdapter, new RewardedAd(this.context, this.adUnitId, adConfig));
        // The adapter is registered as listener before load is called at the end, so it is in
        // place for the load's callbacks.
        VungleMediationAdapter.c(mediationAdapter).setAdListener(this.adapter);
        VungleMediationAdapter.c(mediationAdapter).setAdapterAdFormat("VungleMediationAdapter-rewarded");
        // TextUtils.isEmpty is true for both null and "", so a user id is only set when one is
        // present.
        if (!TextUtils.isEmpty(VungleMediationAdapter.d(mediationAdapter))) {
            VungleMediationAdapter.c(mediationAdapter).setUserId(VungleMediationAdapter.d(mediationAdapter));
        }
        VungleMediationAdapter.c(mediationAdapter).load();
    }
}
