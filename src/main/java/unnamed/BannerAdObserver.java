/*
 * Reacts to an Integer change by logging it and, for any value other than -1, asking the ad
 * provider set in AdsShowUtil to show an ad in the given container. Ad types 10 and 201 build a
 * fixed BannerConfig and go through showBanner; every other type goes through showSplash. Both
 * paths first check the banner switch, and an exception from the provider is logged through the
 * TaggedPayload instead of reaching the caller.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public final class BannerAdObserver implements ChangeListener {
	public final int adType;
	public final AppCompatActivity activity;
	public final FrameLayout container;
    public final TaggedPayload logger;
    public final AdProvider adShower;

	public BannerAdObserver(int adType, AppCompatActivity appCompatActivity, FrameLayout bannerAdContainer, 
	TaggedPayload logger, AdProvider adsShowUtil) {
		this.adType = adType;
		this.activity = appCompatActivity;
		this.container = bannerAdContainer;
        this.logger = logger;
        this.adShower = adsShowUtil;
	}

	@Override
	public final void onChanged(Object obj) {
		// A non-Integer value throws ClassCastException and a null throws NullPointerException on
		// unboxing, both before anything is logged.
		Integer num = (Integer) obj;
		int value = num;
		LogUtils logUtils = LogUtils.instance;
		byte currentPrimary = LogUtils.getConfig().primary;
		byte currentSecondary = LogUtils.getConfig().secondary;
		if (LogUtils.getConfig().enabled) {
			byte secondary;
			byte primary;
			synchronized (LogUtils.getConfig()) {
				primary = LogUtils.getConfig().primary;
				secondary = LogUtils.getConfig().secondary;
			}
			LogUtils.getConfig().primary = currentPrimary;
			LogUtils.getConfig().secondary = currentSecondary;
			try {
				// The debug line includes both the stored adShower field and the static
				// AdsShowUtil.currentAdProvider, but only the static provider is used below.
				LogUtils.debug("test_AdsUtils", "showBannerAd", Integer.valueOf(this.adType), num, this.adShower, AdsShowUtil.currentAdProvider);
			} finally {
				// Restore the saved values unless they were changed meanwhile
				synchronized (LogUtils.getConfig()) {
					if (LogUtils.getConfig().primary == currentPrimary && LogUtils.getConfig().secondary == currentSecondary) {
						LogUtils.getConfig().primary = primary;
						LogUtils.getConfig().secondary = secondary;
					}
				}
			}
		}
		// A value of -1 only produces the debug line, and no ad is requested.
		if (value != -1) {
			BannerConfig bannerConfig;
			// Example: adType 201 with value 3 builds a BannerConfig and calls showBanner; adType
			// 7 with the same value leaves bannerConfig null and calls showSplash.
			if (this.adType != 10 && this.adType != 201) {
				bannerConfig = null;
			} else {
				System.currentTimeMillis();
				bannerConfig = new BannerConfig("YOUR_AD_UNIT_ID", 23);
			}
			if (bannerConfig == null) {
				boolean initDone = AdsShowUtil.initDone;
				String str = "";
				// This call sits outside the try, so a null container throws NullPointerException
				// to the caller instead of being logged.
				this.container.getClass();
				// When the switch check fails, a fixed notice is logged and no provider is called.
				if (!AdsShowUtil.shouldShowAd(AdsShowUtil.bannerSwitch)) {
					this.logger.logEvent("----------在线开关配置关闭-----------");
				} else {
					try {
						AdProvider adProvider2 = AdsShowUtil.currentAdProvider;
						// The provider is read from the static field on each change, so a provider
						// set later is used from the next value on.
						if (adProvider2 != null) {
							adProvider2.showSplash(this.activity, this.container, this.logger);
						} else {
							this.logger.logEvent("----------广告未配置,请检查adsShowUtil是否设置------------");
						}
					} catch (Exception e) {
						Exception exc = e;
						TaggedPayload analyticsLogger = this.logger;
						String message = exc.getMessage();
						// A null exception message is logged as an empty string after "error : ".
						analyticsLogger.logEvent("error : ".concat(message == null ? str : message));
						String message2 = e.getMessage();
						if (message2 != null) {
							str = message2;
						}
						"showBanner  error: ".concat(str);
						boolean unused = AdsShowUtil.initDone;
						e.printStackTrace();
					}
				}
			} else {
				boolean initDone = AdsShowUtil.initDone;
				String str = "";
				this.container.getClass();
				if (!AdsShowUtil.shouldShowAd(AdsShowUtil.bannerSwitch)) {
					this.logger.logEvent("----------在线开关配置关闭-----------");
				} else {
					try {
						AdProvider adProvider2 = AdsShowUtil.currentAdProvider;
						if (adProvider2 != null) {
							adProvider2.showBanner(this.activity, this.container, bannerConfig, this.logger);
						} else {
							this.logger.logEvent("----------广告未配置,请检查adsShowUtil是否设置-----------");
						}
					} catch (Exception e) {
						Exception exc = e;
						TaggedPayload analyticsLogger = this.logger;
						String message = exc.getMessage();
						analyticsLogger.logEvent("error : ".concat(message == null ? str : message));
						String message2 = e.getMessage();
						if (message2 != null) {
							str = message2;
						}
						"showBanner  error: ".concat(str);
						boolean unused = AdsShowUtil.initDone;
						e.printStackTrace();
					}
				}
			}
		}
	}
}
