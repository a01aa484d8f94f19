package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the Google Mobile Ads SDK's banner-view handle that GoogleAdsProvider2.createAdView
 * wraps (ad services are not rebuilt): the view never loads an ad, so it is never available to
 * show, and its load result is "no fill" (GoogleAds.NO_FILL).
 */
public final class AdViewPlugin implements ActivityPlugin {
    public final Object adView;
    public final AdProvider provider;

    public AdViewPlugin(Object adView, AdProvider provider) {
        this.adView = adView;
        this.provider = provider;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public boolean isAvailable(ComponentActivity activity, ShowRequest request) {
        return false;
    }

    @Override
    public Object resolveResult(Continuation continuation) {
        return GoogleAds.NO_FILL;
    }
}
