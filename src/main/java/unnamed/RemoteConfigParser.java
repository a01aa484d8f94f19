package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the remote ad config (pulled, or cached under "RemoteConfigCache") into a RemoteConfig2.
 * Each ad type is keyed by its AdsShowUtil switch key, e.g. "showBanner", "showBannerStartCount",
 * "showBannerInterval"; "showAds" is the global switch and "adsType" the provider key.
 */
public class RemoteConfigParser {
    /** Null when the text is not a JSON object. */
    public static RemoteConfig2 parse(String json) {
        JSONObject o;
        try {
            o = new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
        RemoteConfig2 c = new RemoteConfig2();
        c.showAds = o.optBoolean("showAds");
        c.adProvider = o.optString("adsType", "");
        c.osEnabled = o.optBoolean("showOs");
        c.osStartCount = o.optInt("showOsStartCount");
        c.osInterval = o.optInt("showOsInterval");
        c.bannerEnabled = o.optBoolean("showBanner");
        c.bannerStartCount = o.optInt("showBannerStartCount");
        c.bannerInterval = o.optInt("showBannerInterval");
        c.interstitialEnabled = o.optBoolean("showInterstitial");
        c.interstitialStartCount = o.optInt("showInterstitialStartCount");
        c.interstitialInterval = o.optInt("showInterstitialInterval");
        c.rewardEnabled = o.optBoolean("showReward");
        c.rewardStartCount = o.optInt("showRewardStartCount");
        c.rewardInterval = o.optInt("showRewardInterval");
        c.infoFlowEnabled = o.optBoolean("showInfoFlow");
        c.infoFlowStartCount = o.optInt("showInfoFlowStartCount");
        c.infoFlowInterval = o.optInt("showInfoFlowInterval");
        c.allScreenEnabled = o.optBoolean("showAllScreen");
        c.allScreenStartCount = o.optInt("showAllScreenStartCount");
        c.allScreenInterval = o.optInt("showAllScreenInterval");
        c.contentEnabled = o.optBoolean("showContent");
        c.contentStartCount = o.optInt("showContentStartCount");
        c.contentInterval = o.optInt("showContentInterval");
        return c;
    }
}
