package unnamed;

/**
 * The remote ad switches that AdsShowUtil gates every ad on: the global switch, the provider key,
 * and per ad type whether it shows, the launch it first shows at and the launches between two
 * showings.
 */
public class RemoteConfig2 {
    public boolean showAds;
    public String adProvider = "";
    public boolean osEnabled;
    public int osStartCount;
    public int osInterval;
    public boolean bannerEnabled;
    public int bannerStartCount;
    public int bannerInterval;
    public boolean interstitialEnabled;
    public int interstitialStartCount;
    public int interstitialInterval;
    public boolean rewardEnabled;
    public int rewardStartCount;
    public int rewardInterval;
    public boolean infoFlowEnabled;
    public int infoFlowStartCount;
    public int infoFlowInterval;
    public boolean allScreenEnabled;
    public int allScreenStartCount;
    public int allScreenInterval;
    public boolean contentEnabled;
    public int contentStartCount;
    public int contentInterval;

    @Override
    public String toString() {
        return "RemoteConfig2(showAds=" + showAds + ", adProvider=" + adProvider + ")";
    }
}
