/*
 * Shows a loaded interstitial ad: showAd attaches an interaction listener built around this
 * holder, then shows the ad on the context when it is an Activity, or with null otherwise. The
 * constructor does not set the ad field, so it must be assigned before showAd is called.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;

public final class InterstitialAdHolder implements AdShowCallbacks {

    public EventSink4 listener;
    public final ResultCallback7 adSlot;
    public final Loader loader;
    public final Tracker tracker;
    public PAGInterstitialAd interstitialAd;

    @Override
    public final void showAd(Context context) {
        this.interstitialAd.setAdInteractionListener(new TypedDelegate(this, (byte) 29));
        boolean isActivity = context instanceof Activity;
        PAGInterstitialAd ad = this.interstitialAd;
        if (isActivity) {
            ad.show((Activity) context);
        } else {
            ad.show(null);
        }

    }

    public InterstitialAdHolder(ResultCallback7 adSlot, Config adParams, Loader adRepository, Tracker adBroadcaster) {
        super();

        this.adSlot = adSlot;
        this.loader = adRepository;
        this.tracker = adBroadcaster;
    }
}
