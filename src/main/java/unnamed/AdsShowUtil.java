/*
 * Decides whether each kind of ad may be shown, and sends reward ads to the selected provider. A
 * remote config is taken from the field or parsed once from an MMKV cache. For each ad type it
 * supplies an on/off switch, a launch count at which showing starts and an interval in launches.
 * shouldShowAd compares these with launchCount and the per-type last-shown counts, and writes the
 * launch count of each show to MMKV. init resolves the distribution channel from manifest
 * metadata, then refreshAdProvider picks the current provider from the adProviders pool by the
 * config's provider key, and showRewardedAd combines that gate with that provider.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AdsShowUtil {

   /**
    * Launch count of the current run, compared by shouldShowAd with each type's configured start
    * count and last-shown count.
    */
   public static int launchCount;
   /**
    * Launch count at which this ad type was last shown, like the sibling fields below;
    * shouldShowAd reads these but never updates them, it only writes the new count to MMKV.
    */
   public static int osLastOpenNum;
   public static int bannerLastOpenNum;
   public static int interstitialLastOpenNum;
   public static int rewardLastOpenNum;
   public static int infoFlowLastOpenNum;
   public static int allScreenLastOpenNum;
   public static int contentLastOpenNum;
   /**
    * Each key both selects an ad type in shouldShowAd and forms its MMKV key, e.g. showBanner
    * gives last_showBanneropenNum.
    */
   public static final String showOsKey = "showOs";
   public static final String showBannerKey = "showBanner";
   public static final String showInterstitialKey = "showInterstitial";
   public static final String showRewardKey = "showReward";
   public static final String showInfoFlowKey = "showInfoFlow";
   public static final String showAllScreenKey = "showAllScreen";
   public static final String showContentKey = "showContent";
   public static final String showFloatKey = "showFloat";
   /**
    * 广告提供商
    */
   public static String adProviderKey = "";
   /**
    * 广告池 ，包含广告提供商列表
    */
   public static final ConcurrentHashMap<String, AdProvider> adProviders = new ConcurrentHashMap<>();
   /**
    * Provider chosen by refreshAdProvider; null when the config names no provider or one not
    * registered in adProviders, in which case showRewardedAd only logs a warning.
    */
   public static AdProvider currentAdProvider;
   /**
    * 分发渠道
    */
   public static String channel;
   /**
    * Set on by the application start; the remote-config pull initialises and loads the providers
    * only while it is on.
    */
   public static boolean adsEnabled;
   public static boolean debugMode;
   public static boolean initDone;

   /**
    * Holds the default MMKV instance that getMmkv returns; it is built in the static block at the
    * end.
    */
   public static final LazyValue mmkvHolder;

   /**
    * Once non-null, getRemoteConfig returns this directly without touching the cache.
    */
   public static RemoteConfig2 remoteConfig;
   /**
    * Lets the MMKV cache be read at most once; after a read that yields nothing, getRemoteConfig
    * keeps returning null until remoteConfig is assigned elsewhere.
    */
   public static boolean cacheReadPending = true;
   /**
    * Must be true before the first getRemoteConfig call for the cached config to be used at all.
    */
   public static boolean useCache;
   public static AdsInitializer appEventTracker;

   /**
    * Returns the held config, or on the first call with caching on, the config parsed from the
    * RemoteConfigCache string; otherwise null, which makes every ad check here refuse.
    */
   public static RemoteConfig2 getRemoteConfig() {
      if (remoteConfig != null) {
         return remoteConfig;
      } else {
         RemoteConfig2 config = null;
         // Clearing the flag before reading means a missing cache entry is not retried on later
         // calls.
         if (useCache && cacheReadPending) {
            cacheReadPending = false;
            String cached = MMKV.defaultMMKV().getString("RemoteConfigCache", null);
            new StringBuilder("运程配置cache启用，正在使用缓存：").append(cached);
            if (cached != null) {
               config = RemoteConfigParser.parse(cached);
            }
         }

         // May store null, which leaves the fast path above off for the next call.
         remoteConfig = config;
         return config;
      }
   }

   public static MMKV getMmkv() {
      return (MMKV)mmkvHolder.getValue();
   }

   /**
    * Returns true only when the config exists, showAds is on and the type's switch is on, then
    * applies its start count and interval; unrecognised names give false.
    */
   public static boolean shouldShowAd(String what) {
      RemoteConfig2 cfg = getRemoteConfig();
      if (cfg != null) {
         // Built as e.g. last_showRewardopenNum for showReward; a show stores launchCount under
         // this key.
         final StringBuilder keyBuilder = new StringBuilder("last_").append(what);
         keyBuilder.append("openNum");
         final String key = keyBuilder.toString();

         boolean isAdOpen;
          int maxShowTime;
          int showInterval;
          int lastOpenNum;
         if (what.equals(showOsKey)) {
            lastOpenNum = osLastOpenNum;
            isAdOpen = cfg.osEnabled;
            maxShowTime = cfg.osStartCount;
            showInterval = cfg.osInterval;
         } else if (what.equals(showBannerKey)) {
            lastOpenNum = bannerLastOpenNum;
            isAdOpen = cfg.bannerEnabled;
            maxShowTime = cfg.bannerStartCount;
            showInterval = cfg.bannerInterval;
         } else if (what.equals(showInterstitialKey)) {
            lastOpenNum = interstitialLastOpenNum;
            isAdOpen = cfg.interstitialEnabled;
            maxShowTime = cfg.interstitialStartCount;
            showInterval = cfg.interstitialInterval;
         } else if (what.equals(showRewardKey)) {
            lastOpenNum = rewardLastOpenNum;
            isAdOpen = cfg.rewardEnabled;
            maxShowTime = cfg.rewardStartCount;
            showInterval = cfg.rewardInterval;
         } else if (what.equals(showInfoFlowKey)) {
            lastOpenNum = infoFlowLastOpenNum;
            isAdOpen = cfg.infoFlowEnabled;
            maxShowTime = cfg.infoFlowStartCount;
            showInterval = cfg.infoFlowInterval;
         } else if (what.equals(showAllScreenKey)) {
            lastOpenNum = allScreenLastOpenNum;
            isAdOpen = cfg.allScreenEnabled;
            maxShowTime = cfg.allScreenStartCount;
            showInterval = cfg.allScreenInterval;
         } else if (what.equals(showContentKey)) {
            lastOpenNum = contentLastOpenNum;
            isAdOpen = cfg.contentEnabled;
            maxShowTime = cfg.contentStartCount;
            showInterval = cfg.contentInterval;
         } else if (what.equals(showFloatKey)) {
            // Float ads have no counters: a start count of zero makes the check below return true
            // whenever showAds is on.
            lastOpenNum = 0;
            isAdOpen = true;
            maxShowTime = 0;
            showInterval = 0;
         } else {
            isAdOpen = false;
            maxShowTime = 0;
            showInterval = 0;
            lastOpenNum = 0;
         }

         StringBuilder adsLog = (new StringBuilder("is show ads: "))
             .append(cfg.showAds)
             .append("  + ")
             .append(what)
             .append("  ")
             .append(isAdOpen);
         if (cfg.showAds && isAdOpen) {
            // A start count of zero or less turns off the launch-based rules and, unlike the
            // branches below, records nothing in MMKV.
            if (maxShowTime <= 0) {
               return true;
            } else {
               StringBuilder log = (new StringBuilder("isAdOpen: ")).append(what).append("  当前初始化次数为 ").append(launchCount).append("  配置的启动次数");
               log.append(maxShowTime);
               // Exactly at the start count the ad shows and this launch is saved as the new
               // last-shown count.
               if (launchCount == maxShowTime) {
                  log = (new StringBuilder("isAdOpen: ")).append(what).append("  当前初始化次数为 ").append(launchCount).append("  与配置的启动次数").append(maxShowTime).append(" 相同");
                  log.append("  显示");
                  getMmkv().encode(key, launchCount);
                  return true;
               } else if (launchCount <= maxShowTime) {
                  return false;
               } else if (showInterval <= 0) {
                  log = (new StringBuilder("isAdOpen: ")).append(what).append("  当前间隔为 ").append(showInterval).append("  直接展示");
                  getMmkv().encode(key, launchCount);
                  return true;
               } else {
                  // launches since the last time this ad was shown
                  int showNum = launchCount - lastOpenNum - 1;
                  // Example: last shown at launch 5 with an interval of 2; launch 8 gives 8-5-1 =
                  // 2 and shows, launch 7 gives 1 and is refused, so at least interval launches
                  // pass without the ad in between.
                  if (showNum >= showInterval) {
                     getMmkv().encode(key, launchCount);
                     log = (new StringBuilder("isAdOpen: "));
                     log.append(what);
                     log.append("  当前初始化次数为 ");
                     log.append(launchCount);
                     log.append(" 上次显示时的次数为");
                     log.append(lastOpenNum);
                     log.append("  >= 配置的间隔显示次数");
                     log.append(showInterval).append("  显示");
                     return true;
                  } else {
                     log = (new StringBuilder("isAdOpen: "));
                     log.append(what);
                     log.append("  当前初始化次数为 ");
                     log.append(launchCount);
                     log.append(" 上次显示时的次数为");
                     log.append(lastOpenNum);
                     log.append(" <");
                     log.append("配置的间隔显示次数");
                     log.append(showInterval).append("  不显示");
                     return false;
                  }
               }
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   /**
    * Resolves channel once and then selects the provider; later calls skip the metadata lookup and
    * only refresh the provider, and both paths do so only when a remote config exists.
    */
   public static final void init(Application app) {
      if (channel != null) {
         if (getRemoteConfig() != null) {
            refreshAdProvider();
         }
      } else {
         Context context = app.getApplicationContext();
         PackageManager pm = context.getPackageManager();
         String pName = context.getPackageName();
         String channelValue = null;

         String channelName;
         try {
            // 128 is PackageManager.GET_META_DATA, needed for metaData to be filled in; if
            // metaData is still null the exception is caught by the generic handler and the
            // fallback below applies.
            ApplicationInfo appInfo = pm.getApplicationInfo(pName, 128);
            // A missing key leaves channelValue null, so it takes the fallback below.
            Object rawChannel = appInfo.metaData.get("UMENG_CHANNEL");
            channelValue = rawChannel == null ? null : String.valueOf(rawChannel);
         } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
         } catch (Exception e) {
            e.printStackTrace();
         }

         // A failed or missing lookup falls back to umeng, which the mapping below turns into qq.
         if (channelValue == null) {
            channelValue = "umeng";
         }
         new StringBuilder("当前渠道为 ").append(channel);

         // Numeric channel codes map to names, e.g. 8 gives huawei and 16 gives honor; any value
         // not listed is kept as it stands.
         if (channelValue.equals("8")) {
            channelName = "huawei";
         } else if (channelValue.equals("9")) {
            channelName = "baidu";
         } else if (channelValue.equals("1")) {
            channelName = "360";
         } else if (channelValue.equals("2")) {
            channelName = "qq";
         } else if (channelValue.equals("3")) {
            channelName = "pp";
         } else if (channelValue.equals("4")) {
            channelName = "xiaomi";
         } else if (channelValue.equals("5")) {
            channelName = "flyme";
         } else if (channelValue.equals("6")) {
            channelName = "oppo";
         } else if (channelValue.equals("10")) {
            channelName = "91";
         } else if (channelValue.equals("11")) {
             channelName = "android";
         } else if (channelValue.equals("12")) {
             channelName = "Google";
         } else if (channelValue.equals("13")) {
             channelName = "vivo";
         } else if (channelValue.equals("14")) {
             channelName = "samsung";
         } else if (channelValue.equals("15")) {
             channelName = "coolapk";
         } else if (channelValue.equals("16")) {
             channelName = "honor";
         } else if (channelValue.equals("umeng")) {
             channelName = "qq";
         } else {
            channelName = channelValue;
         }

         channel = channelName;
         if (channel == null) {
            channel = channelValue;
         }
         if (getRemoteConfig() != null) {
            refreshAdProvider();
         }
      }
   }


   /**
    * Returns the provider's result only when shouldShowAd allows reward ads and a provider is
    * selected; a refused gate, no provider or an exception from the provider call each log through
    * reporter and return false.
    */
   public static final boolean showRewardedAd(ComponentActivity activity, Tracker reporter, Object... params) {
      if (AdsShowUtil.shouldShowAd(showRewardKey)) {
         try {
            AdProvider provider = currentAdProvider;
            if (provider != null) {
               // Passes a copy of the varargs array, so the provider gets its own array rather
               // than the caller's.
               return provider.showReward(activity, reporter, Arrays.copyOf(params, params.length));
            }
            reporter.logWarning("----------广告未配置,请检查adsShowUtil是否设置-----------");
         } catch (Exception e) {
            // A null exception message is logged as an empty string.
            String message = e.getMessage();
            reporter.logWarning("error : ".concat(message == null ? "" : message));
            String errorMessage = e.getMessage();
            "showRewardedAds  error: ".concat(errorMessage != null ? errorMessage : "");
            e.printStackTrace();
         }
         return false;
      } else {
         reporter.logWarning("----------在线开关配置关闭-----------");
         return false;
      }
   }

   /**
    * With no config, adProviderKey and currentAdProvider keep their previous values; an empty or
    * unregistered key clears the provider, so providers must be put in adProviders before this
    * runs.
    */
   public static void refreshAdProvider() {
      RemoteConfig2 cfg = getRemoteConfig();
      if (cfg != null) {
         adProviderKey = cfg.adProvider;
         if (adProviderKey.equals("")) {
            currentAdProvider = null;
         } else {
            if (adProviders.containsKey(adProviderKey)) {
               currentAdProvider = adProviders.get(adProviderKey);
            } else {
               currentAdProvider = null;
            }
         }
      }
   }


    static {
        // Wraps MMKV.defaultMMKV in the LazyValue that getMmkv reads, so shouldShowAd's writes go
        // to the default MMKV store.
        mmkvHolder = new LazyValue(() -> MMKV.defaultMMKV(), null);
    }

}
