/*
 * Adapts a GoogleAds instance to the AdProvider contract. SDK setup, splash, banner, app-open and
 * rewarded display, loading and result observation all forward to the delegate. Before an app-open
 * or rewarded ad is shown, canShowAd requires a started activity that is not finishing, a non-VIP
 * user, and a remote config that enables ads and that format. notifyCallback runs a failure
 * callback, rethrows cancellation and logs any other exception.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.ralbenex.telsatec.SplashActivity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import static unnamed.GoogleAds.loadWithTimeout;

public final class GoogleAdsProvider2 extends AdProvider {
    public final GoogleAds delegate;

    @Override
    public final int getAdType() {
        return delegate.getType();
    }

    public GoogleAdsProvider2(GoogleAds google) {
        delegate = google;
    }

    @Override
    public final void initSdk(Application context) {
        delegate.initialize(context, getAdsConfig());
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void showSplash(ComponentActivity componentActivity, FrameLayout frameLayout, AdDisplayListener adListenerDelegate) {
        delegate.showSplashAd(componentActivity, frameLayout, adListenerDelegate);
    }

    @Override
    public final boolean showInterstitial(FragmentActivity activity, int i, SplashActivity delegate, Object... params) {
        // The app-open unit id from the ads config is required; without it nothing is shown.
        final var unitId = (String) getAdsConfig().openAdUnitId;
        // showInterstitial actually shows an app-open ad and is gated on AdFormat.OPEN. The params
        // array is copied before it is passed on.
        return unitId != null && canShowAd(activity, AdFormat.OPEN) && this.delegate.showAppOpenAd(activity, i, unitId, delegate, Arrays.copyOf(params, params.length));
    }

    @Override
    public final String getAdTypeName() {
        return "GOOGLE_ADS";
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final ActivityPlugin createAdView(Context context, String adUnitId) {
        // A null unit id falls back to a fixed placeholder id.
        if (adUnitId == null) {
            getAdsConfig();
            adUnitId = "ca-app-pub-0000000000000000/0000000000";
        }

        final var adView = delegate.createBannerView(context, adUnitId);
        // Returns null when the delegate cannot build a banner view; otherwise it wraps the view
        // in a plugin tied to this provider.
        if (adView == null) return null;

        return new AdViewPlugin(adView, this);
    }

    @Override
    public final void showBanner(ComponentActivity componentActivity, FrameLayout frameLayout, AdBannerOptions displaySize, AdDisplayListener adListenerDelegate) {
        delegate.showBannerAd(componentActivity, frameLayout, displaySize, adListenerDelegate);
    }

    @Override
    public final boolean isLoaded() {
        return delegate.hasLoadedAd();
    }

    @Override
    public final void observeResult(LifecycleOwner lifecycleHolder, ChangeListener observableChangeListener) {
        delegate.observe(lifecycleHolder, observableChangeListener);
    }

    @Override
    public final boolean showReward(ComponentActivity componentActivity, Tracker tracker, Object... params) {
        getAdsConfig();
        final var p = Arrays.copyOf(params, params.length);
        // A rewarded ad needs both canShowAd and a rewarded ad already held by the delegate. With
        // none held, nothing is shown and the method returns false.
        if (canShowAd(componentActivity, AdFormat.REWARDED)) {
            final var rewardCallback = new RewardCallback(tracker, this, componentActivity);
            final var rewardedAd = delegate.rewardedAd;
            if (rewardedAd != null) {
                rewardedAd.show(componentActivity, rewardCallback, Arrays.copyOf(p, p.length));
                return true;
            }
            return false;
        }

        // Logs a warning to the tracker when this format may not be shown.
        tracker.logWarning("\u5f53\u524d\u4e0d\u5141\u8bb8\u5c55\u793a\u6fc0\u52b1\u5e7f\u544a");
        return false;
    }

    @Override
    public final Object loadAd(long timeoutMs, Continuation<? super Integer> continuation) {
        // Hands loading and its timeout to GoogleAds.loadWithTimeout.
        return loadWithTimeout(delegate, timeoutMs, continuation);
    }

    public static boolean canShowAd(ComponentActivity activity, AdFormat adType) {
        // An activity that is finishing, destroyed or not yet started cannot host an ad.
        if (activity.isFinishing() || activity.isDestroyed()) return false;
        if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return false;
        // VIP users never get ads.
        if (VipManager.INSTANCE.isVip()) return false;

        final var config = AdsShowUtil.getRemoteConfig();
        // A missing remote config counts as ads being disabled.
        if (config == null || !config.showAds) return false;

        final boolean enabled;
        // Each of the first three ordinals maps to its own config flag, so this order must match
        // AdFormat's declaration order.
        switch (adType.ordinal()) {
            case 0 -> enabled = config.osEnabled;
            case 1 -> enabled = config.rewardEnabled;
            case 2 -> enabled = config.interstitialEnabled;
            default -> {
                // Any format past the first three throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
        }

        return enabled;
    }

    public static void notifyCallback(FailureCallback callback, Serializable throwable) {
        try {
            callback.onFailure(throwable);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            LogUtils.error("GoogleAds", "Failure callback threw", e);
        }
    }
}
