package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the Google Mobile Ads SDK side that GoogleAdsProvider2 hands each call to (ad
 * services are not rebuilt): it loads no ad, so every show answers false or does nothing, and a
 * load reports "no fill" (-1).
 */
public final class GoogleAds {
    public static final int NO_FILL = -1;

    /** A loaded rewarded ad: never, as no ad loads. */
    public RewardedAd rewardedAd;

    /** The SDK's rewarded ad (stand-in, never created). */
    public static final class RewardedAd {
        public void show(ComponentActivity activity, Object callback, Object... params) {
        }
    }

    public static Object loadWithTimeout(GoogleAds ads, long timeoutMs, Continuation<? super Integer> continuation) {
        return NO_FILL;
    }

    public int getType() {
        return NO_FILL;
    }

    public void initialize(Application application, TaggedHolder4 adsConfig) {
    }

    public boolean hasLoadedAd() {
        return false;
    }

    public void observe(LifecycleOwner owner, ChangeListener listener) {
        listener.onChanged(NO_FILL);
    }

    public void showSplashAd(ComponentActivity activity, FrameLayout container, Object listener) {
    }

    public void showBannerAd(ComponentActivity activity, FrameLayout container, Object banner, Object listener) {
    }

    public boolean showAppOpenAd(FragmentActivity activity, int type, String unitId, Activity splash, Object... params) {
        return false;
    }

    public Object createBannerView(Context context, String unitId) {
        return null;
    }
}
