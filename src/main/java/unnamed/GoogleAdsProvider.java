/*
 * Ad provider backed by Google ads, which must have initSdk called before anything else. initSdk
 * caches the config in the static adsConfig2 and creates the rewarded-ad manager, the app-open
 * loader and the banner helper. It also starts a background task on the IO dispatcher. Later
 * methods return -1, false or null while those fields are null, and several throw
 * UninitializedPropertyAccessException if adsConfig2 was never set. Interstitials go through
 * showFullScreenAd, which binds to the activity and runs the ad in a coroutine tied to its
 * lifecycle.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.ralbenex.telsatec.SplashActivity;

import java.util.Arrays;
import java.util.HashMap;

public final class GoogleAdsProvider extends AdProvider {

	// Companion fields
	public static TaggedHolder4 adsConfig2;
	
	public SplashAdLoader appOpenLoader;
	public AppHelper bannerHelper;
	public AdLoader2 adLoader;
	public MultiTypeHolder adManager;

	// Constructors
	
	public GoogleAdsProvider() {}
	
	// Methods
	
	@Override
	public final void initSdk(android.app.Application application) {
		if (this.adsConfig == null) {
			boolean debug = AdsShowUtil.debug;
		}
		// Assigned before the loaders exist, so the adsConfig2 checks in the other methods pass
		// once initialization has run.
		adsConfig2 = this.getAdsConfig();
		this.adManager = new MultiTypeHolder(application);
		this.appOpenLoader = new SplashAdLoader(application);
		boolean debug = AdsShowUtil.debug;
		CoroutineContext defaults = Dispatchers.getDefault();
		CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
		MultiTaskCoroutine2 task = new MultiTaskCoroutine2(application, this, null, (byte)7);
		// Launched in EmptyCoroutineScope rather than a lifecycle scope, so the task is not
		// cancelled with any screen; it receives the application and this provider.
		BuildersKt.launch(EmptyCoroutineScope.INSTANCE, ioDispatcher, CoroutineStart.DEFAULT, task);
		this.bannerHelper = new AppHelper((byte)28);
	}
	/**
	 * Returns 2 when a rewarded ad is loaded, 1 while its load job is active, 0 after starting a
	 * new load, and -1 before initSdk.
	 */
	@Override
	public final int getAdType() {
		MultiTypeHolder manager = this.adManager;
		if (manager != null) {
			if (manager.hasLoadedAd()) {
				return 2;
			}
			if (adsConfig2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("adsConfig");
				throw null;
			}

			// The active load job is looked up by unit id in the manager's loadTasks map.
			AdLoadTask task = (AdLoadTask) ((HashMap) manager.loadTasks).get("YOUR_REWARDED_AD_UNIT_ID");
			if (task != null && task.job.isActive()) {
				return 1;
			}
			// Querying the type with no load in flight starts one as a side effect.
			manager.loadAd();
			return 0;
		}

		return -1;
	}
	/**
	 * Returns null before initSdk; a null unitId falls back to the configured app-open unit id.
	 */
	@Override
	public final ActivityPlugin createAdView(android.content.Context context, java.lang.String unitId) {
		SplashAdLoader loader = this.appOpenLoader;
		AdCoordinator coordinator = null;
		if (loader != null) {
			if (unitId == null) {
				if (adsConfig2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("adsConfig");
					throw null;
				}

				unitId = "YOUR_APP_OPEN_AD_UNIT_ID";
			}

			coordinator = new AdCoordinator(loader, context, unitId);
		}

		return coordinator;
	}
	@Override
	public final boolean isLoaded() {
		MultiTypeHolder manager = this.adManager;
		return manager == null ? false : manager.hasLoadedAd();
	}
	@Override
	public final void showBanner(androidx.activity.ComponentActivity activity, android.widget.FrameLayout frameLayout, AdConfig adConfig, AdListenerDelegate adListenerDelegate) {
		frameLayout.getClass();
		// frameLayout is null-checked even when the banner helper is missing, in which case
		// nothing is shown.
		if (this.bannerHelper != null) {
			AppHelper.showInLayout(activity, frameLayout, adConfig, adListenerDelegate);
		}

		return;
	}
	@Override
	public final void showSplash(androidx.activity.ComponentActivity activity, android.widget.FrameLayout frameLayout, AdListenerDelegate adListenerDelegate) {
		frameLayout.getClass();
		if (this.bannerHelper != null) {
			TaggedHolder4 config = adsConfig2;
			if (config == null) {
				Intrinsics.throwUninitializedPropertyAccessException("adsConfig");
				throw null;
			}

			// The splash goes through the same banner path, using the config's secondary entry as
			// its AdConfig.
			AppHelper.showInLayout(activity, frameLayout, (AdConfig) config.secondary, adListenerDelegate);
			return;
		}
	}
	@Override
	public final boolean showInterstitial(androidx.fragment.app.FragmentActivity activity, int id, com.ralbenex.telsatec.SplashActivity tracker, java.lang.Object... args) {
    	// The primary config entry is the interstitial unit id; when it is null nothing is shown
    	// and false is returned.
    	String unitId = (String) this.getAdsConfig().primary;
    	if (unitId == null) {
    		return false;
    	}
    	return this.showFullScreenAd(activity, id, unitId, tracker, Arrays.copyOf(args, args.length));
    }
	@Override
	public final boolean showReward(androidx.activity.ComponentActivity activity, RewardCallback listener, java.lang.Object... args) {
		activity.getClass();
		MultiTypeHolder manager = this.adManager;
		// True only when the manager exists and the unit id is not blank; the manager's
		// bindLifecycle then handles showing and the callbacks.
		if (manager != null) {
			Object[] args2 = Arrays.copyOf(args, args.length);
			if (adsConfig2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("adsConfig");
				throw null;
			}

			if (!StringUtils.isBlank("YOUR_REWARDED_AD_UNIT_ID")) {
				manager.bindLifecycle(activity, listener, Arrays.copyOf(args2, args2.length));
				return true;
			}
		}

		return false;
	}
	public final boolean showFullScreenAd(FragmentActivity activity, int screenId, String appId, SplashActivity tracker, java.lang.Object... args) {
        // The first extra argument is forwarded to the task only if it is a Dispatchers instance;
        // otherwise null is passed.
        Object first = ArrayUtils.first(args);
        Dispatchers dispatchers = first instanceof Dispatchers ? (Dispatchers) first : null;
        // Refuses while no loader exists or a load is already in progress, so two full-screen ads
        // never overlap.
        if (adLoader == null || adLoader.loading) {
            return false;
        }

        HandlePool registry = ActivityCallbackRegistration.registry;
        // A null registration means binding to the activity failed; the code then logs the failure
        // through the tracker and returns false.
        ActivityCallbackRegistration registration = CodeRingDetector.bindToActivity(activity);
        if (registration != null) {
            BoundHolder keeper = new BoundHolder();
            LifecycleScope scope = LifecycleKt.getCoroutineScope(activity.getLifecycle());
            CoroutineContext defaults = Dispatchers.getDefault();
            // Runs on the main dispatcher in the activity's lifecycle scope; the completion lambda
            // receives keeper and registration whether the job finishes, fails or is cancelled.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CoroutineTask5(adLoader, activity, appId, tracker, dispatchers, registration, keeper, null, (byte) 0))
                    .invokeOnCompletion(new TaggedInvokeLambda(keeper, registration, (byte) 18));
            return true;
        }

        // An exception from the tracker only goes to logcat, so the method still returns false.
        try {
            tracker.logAdFailure("Google 全屏广告未展示：互斥占用、宿主失效或非主线程调用");
        } catch (Exception e) {
            Log.e("GoogleAds", "Ad operation failed", e);
        }
        return false;
    }
}
