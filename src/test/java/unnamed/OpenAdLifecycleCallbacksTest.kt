package unnamed

import android.app.Activity
import com.ralbenex.telsatec.SplashActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/** The open ad on returning to the app, through the tracker BaseApp registers. */
@RunWith(RobolectricTestRunner::class)
class OpenAdLifecycleCallbacksTest {

    @Test
    fun returningAfterTheScreenTimeOpensTheSplashForAnOpenAd() {
        AppConfig.launchSequence = AppConfig.osAdNumberLaunches
        // The provider the start's ad set-up (AdsInitializer.initAds) sets on a device with Play services.
        AdsShowUtil.currentAdProvider = GoogleAdsProvider2(GoogleAds())
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()

        // Back within the screen time: no splash.
        controller.pause().stop()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(AppConfig.osAdScreenTime - 1L))
        controller.restart().resume()
        assertNull(shadowOf(activity).nextStartedActivity)

        controller.pause().stop()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(AppConfig.osAdScreenTime.toLong()))
        controller.restart()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("ads", false))
    }
}
