package unnamed;

/**
 * What a shown splash or banner ad reports to (AdProvider.showSplash/showBanner): the banner
 * wrapper in BufferPool forwards these four calls to the listener it holds. The tree's
 * AdListenerDelegate is another class under that name (the Google Mobile Ads SDK's delegating
 * listener).
 */
public interface AdDisplayListener {
    void onResume();

    void reportBannerShown();

    void onStop();

    void logEvent(Object... args);
}
