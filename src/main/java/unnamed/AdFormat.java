package unnamed;

/** The full-screen ad formats that GoogleAdsProvider2.canShowAd gates, in the order it switches on. */
public enum AdFormat {
    OPEN,
    REWARDED,
    INTERSTITIAL
}
