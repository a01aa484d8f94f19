/*
 * Passes a Pangle banner's interaction events on to the app's ad callback. A click is reported as
 * an ad click and a show as an impression, each only when adCallback is set, and a dismissal is
 * ignored. getView returns bannerContainer, which is null until something assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;

public final class PangleBannerAd implements ViewProvider, PAGBannerAdInteractionListener {
    public final ResultCallback7 adSource;

    public final BannerRenderer renderer;

    public final BannerTracker tracker;

    /**
     * Assigned from outside; while it is null, events are dropped.
     */
    public BannerAdCallback adCallback;

    public FrameLayout bannerContainer;

    public PangleBannerAd(ResultCallback7 adSource, BannerLoader loader, BannerRenderer renderer, BannerTracker tracker) {
        this.adSource = adSource;

        this.renderer = renderer;

        this.tracker = tracker;
    }

    @Override
    public final View getView() {
        return bannerContainer;
    }

    @Override
    public final void onAdClicked() {
        InterstitialCallbacks interstitialCallbacks = adCallback;
        if (interstitialCallbacks != null) {
            interstitialCallbacks.reportAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final void onAdShowed() {
        InterstitialCallbacks interstitialCallbacks = adCallback;
        if (interstitialCallbacks != null) {
            interstitialCallbacks.reportAdImpression();
        }
    }
}
