/*
 * Starts the ad layer for the application. It sets AdsShowUtil.initDone, builds a TaggedHolder4
 * config with an AdUnit, and wraps a new GoogleAds in a GoogleAdsProvider2, which it records in
 * adsHolder. On the first pass it counts the launch and loads the per-slot open counters from the
 * key-value store returned by getMmkv. It then picks the current provider, initialises
 * AdsShowUtil, and registers the provider under "GOOGLE_ADS". The provider's own init runs only
 * when a remote config exists and its showAds flag is true.
 */
package unnamed;

import android.app.Application;
import android.util.Size;

import com.zalnero.removal.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The ad start-up that the application runs, from the merged AppInitializer3
 * (it came from AppInitializer3.2), together with the holder it sets.
 */
public final class AdsInitializer {
    /**
     * This stays null until initAds runs, and each call replaces it with a new GoogleAds.
     */
    public static GoogleAds adsHolder;
    /** The instance that the application start runs initAds on. */
    public static final AdsInitializer shared = new AdsInitializer();

    public void initAds(Application context) {
        context.getClass();
        AdsShowUtil.initDone = true;
        System.currentTimeMillis();
        AdsBootstrap.prepare();
        context.getString(R.string.google_ads_app_id);
        AdUnit adUnit = new AdUnit("YOUR_AD_UNIT_ID_1", 0);
        new Size(50, 50);
        // This holder carries the primary unit id and the AdUnit as secondary. It becomes
        // base.adsConfig and is the config passed to base.init.
        TaggedHolder4 googleAds = new TaggedHolder4((byte) 2, false);
        googleAds.primary = "YOUR_AD_UNIT_ID_2";
        googleAds.secondary = adUnit;
        System.currentTimeMillis();
        adUnit.unitId = "YOUR_AD_UNIT_ID_1";
        googleAds.primary = "YOUR_AD_UNIT_ID_2";

        GoogleAds googleAds2 = new GoogleAds();
        FullScreenAdRegistry.shared.enabled = true;
        adsHolder = googleAds2;
        AdProvider base = new GoogleAdsProvider2(googleAds2);
        // Count launches and load the per-slot open counters once
        if (!AdsShowUtil.debugMode) {
            // The stored count is read, incremented and written back, then read again. For
            // example, a stored 4 is written as 5 and launchCount becomes 5.
            AdsShowUtil.getMmkv().encode("InitializedNum", AdsShowUtil.getMmkv().decodeInt("InitializedNum", 0) + 1);
            AdsShowUtil.launchCount = AdsShowUtil.getMmkv().decodeInt("InitializedNum", 0);
            // The first four counters use the key shape "last_"+key+"openNum", while the last
            // three insert an underscore before openNum.
            AdsShowUtil.osLastOpenNum = AdsShowUtil.getMmkv().decodeInt("last_" + AdsShowUtil.showOsKey + "openNum", 0);
            AdsShowUtil.bannerLastOpenNum = AdsShowUtil.getMmkv().decodeInt("last_" + AdsShowUtil.showBannerKey + "openNum", 0);
            AdsShowUtil.interstitialLastOpenNum = AdsShowUtil.getMmkv().decodeInt("last_" + AdsShowUtil.showInterstitialKey + "openNum", 0);
            AdsShowUtil.rewardLastOpenNum = AdsShowUtil.getMmkv().decodeInt("last_" + AdsShowUtil.showRewardKey + "openNum", 0);
            AdsShowUtil.infoFlowLastOpenNum = AdsShowUtil.getMmkv().decodeInt("last_" + AdsShowUtil.showInfoFlowKey + "_openNum", 0);
            AdsShowUtil.allScreenLastOpenNum = AdsShowUtil.getMmkv().decodeInt("last_" + AdsShowUtil.showAllScreenKey + "_openNum", 0);
            AdsShowUtil.contentLastOpenNum = AdsShowUtil.getMmkv().decodeInt("last_" + AdsShowUtil.showContentKey + "_openNum", 0);
            // Setting debugMode keeps a later call in the same process from counting the launch
            // and reloading the counters a second time.
            AdsShowUtil.debugMode = true;
        }

        // The provider falls to base unless one was already set under a key other than
        // "GOOGLE_ADS". An existing "GOOGLE_ADS" provider is replaced by the new base just below.
        if (AdsShowUtil.currentAdProvider == null) {
            AdsShowUtil.currentAdProvider = base;
            AdsShowUtil.adProviderKey = "GOOGLE_ADS";
        }

        if (Intrinsics.areEqual(AdsShowUtil.adProviderKey, "GOOGLE_ADS")) {
            AdsShowUtil.currentAdProvider = base;
        }

        AdsShowUtil.init(context);
        base.adsConfig = googleAds;
        AdsShowUtil.adProviders.put("GOOGLE_ADS", base);
        AdsShowUtil.appEventTracker = this;

        new StringBuilder("init adsRemoteConfig: ").append(AdsShowUtil.getRemoteConfig());
        // A null remote config skips both refreshAdProvider and the provider's init, which leaves
        // the provider registered but not started.
        RemoteConfig2 remoteConfig = AdsShowUtil.getRemoteConfig();
        if (remoteConfig != null) {
            AdsShowUtil.refreshAdProvider();
            new StringBuilder("init showAds: ").append(remoteConfig.showAds);
            if (remoteConfig.showAds) {
                base.init(context, googleAds);
            }
        }
    }
}
