/*
 * Handles the result of a Pangle banner load for a PangleBannerEvent. On success it wires the
 * loaded banner's interaction listener and view into the event's banner ad and keeps the callback
 * that ad's source returns; on error it logs an AdError and reports the failure to the same
 * source.
 */
package unnamed;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;

/**
 * A {@link PAGBannerAdLoadListener} that forwards banner view loading results to the banner ad of
 * {@link PangleBannerEvent}.
 */
public final class PangleBannerLoadListener implements PAGBannerAdLoadListener {

  public final PangleBannerEvent pangleSmashBannerEvent;

  public PangleBannerLoadListener(PangleBannerEvent pangleSmashBannerEvent) {
    this.pangleSmashBannerEvent = pangleSmashBannerEvent;
  }

  @Override
  public void onAdLoaded(PAGBannerAd bannerAd) {
    PangleBannerAd pangleBannerAd = pangleSmashBannerEvent.bannerAd;
    // The banner ad receives interaction events from the loaded banner.
    bannerAd.setAdInteractionListener(pangleBannerAd);
    pangleBannerAd.bannerContainer.addView(bannerAd.getBannerView());
    // The returned callback is kept on the banner ad, after its view is already in the container.
    pangleBannerAd.adCallback = pangleBannerAd.adSource.onSuccess(pangleBannerAd);
  }

  @Override
  public void onError(int code, String message) {
    // The code and message are turned into an AdError, which is both logged as a warning and
    // passed to the source.
    AdError error = PangleErrors.fromCode(code, message);
    Log.w(PangleMediationAdapter.TAG, error.toString());
    pangleSmashBannerEvent.bannerAd.adSource.onFailure(error);
  }
}
