package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** When an ad may show: the remote ad config, as the start's pull sets it, and the launch count. */
@RunWith(RobolectricTestRunner::class)
class AdsShowUtilTest {

    @Before
    fun setUp() {
        AdsShowUtil.remoteConfig = null
    }

    /** What RemoteConfigPullTask does with a pulled answer. */
    private fun pulled(json: String) {
        AdsShowUtil.remoteConfig = RemoteConfigParser.parse(json)
    }

    /**
     * Each launch (a process whose start runs initAds, once or more) counts one launch and reloads
     * the launch an ad last showed at; the interstitial shows from its start launch, then after
     * every interval of launches.
     */
    @Test
    fun eachLaunchCountsOnceAndTheInterstitialShowsFromItsStartLaunchThenEveryIntervalLaunches() {
        pulled("""{"showAds":true,"showInterstitial":true,"showInterstitialStartCount":2,"showInterstitialInterval":1}""")
        val app = RuntimeEnvironment.getApplication()
        AdsShowUtil.getMmkv().encode("InitializedNum", 0)
        val shown = (1..5).map {
            AdsShowUtil.debugMode = false // a new process
            AdsInitializer.shared.initAds(app)
            AdsInitializer.shared.initAds(app)
            AdsShowUtil.shouldShowAd(AdsShowUtil.showInterstitialKey)
        }
        assertEquals(listOf(false, true, false, true, false), shown)
        assertEquals(5, AdsShowUtil.launchCount)
        assertEquals(4, AdsShowUtil.getMmkv().decodeInt("last_showInterstitialopenNum", 0))
        assertTrue(AdsShowUtil.adProviders["GOOGLE_ADS"] is GoogleAdsProvider2)
    }

    @Test
    fun globalSwitchOffOrNoConfigShowsNothing() {
        pulled("""{"showAds":false,"showBanner":true}""")
        assertFalse(AdsShowUtil.shouldShowAd(AdsShowUtil.showBannerKey))
        pulled("not json")
        assertFalse(AdsShowUtil.shouldShowAd(AdsShowUtil.showBannerKey))
    }
}
