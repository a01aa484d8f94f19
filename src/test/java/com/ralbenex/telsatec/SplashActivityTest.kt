/*
 * Runs SplashActivity's start paths. On a first start it shows PrivacyDialog: agreeing opens
 * MainActivity with FIRST_LAUNCH, while declining twice closes with nothing opened. On a later
 * start, splash mode 0 hands shortcut_type to main, an ad splash opens nothing and leaves
 * launchSequence unchanged, and mode 3 steps through guide pages. The helpers set AppConfig and
 * ConsentChecker before building the activity, because its setup reads them. idle advances the
 * main looper's clock, so tasks delayed within that span run.
 */
package com.ralbenex.telsatec

import android.content.Intent
import android.os.Looper
import android.view.View
import com.ralbenex.telsatec.dialog.PrivacyDialog
import com.zalnero.removal.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.AppConfig
import unnamed.ConsentChecker

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * idleFor moves the looper's clock forward by the given seconds and runs every task due by
     * then; with 0 it runs only tasks due now.
     */
    private fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /** A start after the first one, with the privacy policy agreed and the given splash mode. */
    private fun laterStart(splashMode: Int, intent: Intent? = null): ActivityController<SplashActivity> {
        // These are set before the activity is built. ConsentChecker is a new instance each time,
        // and later checks read agreed from fresh instances too, so the value is shared across
        // instances rather than kept in one object.
        AppConfig.backgroundLaunchPending = false
        AppConfig.splashLaunchMode = splashMode
        ConsentChecker().agreed = true
        val controller = if (intent == null) Robolectric.buildActivity(SplashActivity::class.java)
        else Robolectric.buildActivity(SplashActivity::class.java, intent)
        // setup runs create, start, postCreate and resume and makes the activity visible.
        controller.setup()
        // The remote splash switch never answers, so the local mode is read after 1 s.
        idle(1)
        return controller
    }

    /** The first start after install, before any answer to the privacy dialog. */
    private fun firstStart(): SplashActivity {
        // These values are the opposite of the ones laterStart sets.
        AppConfig.backgroundLaunchPending = true
        ConsentChecker().agreed = false
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun startedMain(activity: SplashActivity): Intent {
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        return next
    }

    @Test
    fun firstStartAsksForConsentThenOpensMainAsFirstLaunch() {
        val activity = firstStart()
        // The cast fails if the latest dialog shown is not a PrivacyDialog.
        val dialog = ShadowDialog.getLatestDialog() as PrivacyDialog
        assertTrue(dialog.isShowing)

        dialog.requireViewById<View>(R.id.btn_privacy_agree).performClick()
        idle()

        assertTrue(ConsentChecker().agreed)
        // getBooleanExtra defaults to false, so a missing FIRST_LAUNCH extra fails this check.
        assertTrue(startedMain(activity).getBooleanExtra("FIRST_LAUNCH", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun decliningTwiceLeavesWithoutOpeningMain() {
        val activity = firstStart()
        (ShadowDialog.getLatestDialog() as PrivacyDialog).requireViewById<View>(R.id.btn_privacy_disagree).performClick()
        idle()
        // After the first decline, a new PrivacyDialog in its disagree mode is expected to be the
        // latest dialog.
        val second = ShadowDialog.getLatestDialog() as PrivacyDialog
        assertTrue(second.isDisagreeMode)

        second.requireViewById<View>(R.id.btn_privacy_disagree).performClick()
        idle()

        assertTrue(activity.isFinishing)
        assertFalse(ConsentChecker().agreed)
        // A null result means no activity was started at all, not just that MainActivity was not
        // started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun laterStartWithoutWelcomePageHandsTheShortcutToMain() {
        val intent = Intent(Intent.ACTION_MAIN).putExtra("shortcut_type", "discount")
        val activity = laterStart(0, intent).get()

        val next = startedMain(activity)
        assertEquals("discount", next.getStringExtra("shortcut_type"))
        // A later start must not carry FIRST_LAUNCH at all, not even with the value false.
        assertFalse(next.hasExtra("FIRST_LAUNCH"))
        assertTrue(activity.isFinishing)
    }

    /** The splash the open-ad tracker opens (extra "ads"): no ad comes from the stand-in, so it closes without a second home. */
    @Test
    fun splashOpenedForAnAdClosesWithoutOpeningMain() {
        // launchSequence is read before the ad splash is built; it is unchanged afterwards only if
        // that start is not counted.
        val sequence = AppConfig.launchSequence
        val activity = laterStart(0, Intent().putExtra("ads", true)).get()

        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
        assertEquals(sequence, AppConfig.launchSequence)
    }

    @Test
    fun guideContinuesPageByPageAndItsLastPageOpensMain() {
        val activity = laterStart(3).get()
        idle()
        val button = activity.requireViewById<android.widget.TextView>(R.id.experience_now)
        // The guide's button starts as label_continue; its text changes to experience_now on the
        // last page.
        assertEquals(activity.getString(R.string.label_continue), button.text.toString())

        // Taps within 250 ms of the last one (by the wall clock) are dropped, so each waits 300 ms.
        button.performClick()
        // idle advances only the looper's fake clock; Thread.sleep supplies the real gap that the
        // tap filter measures.
        idle(1)
        Thread.sleep(300)
        button.performClick()
        idle(1)
        assertEquals(activity.getString(R.string.experience_now), button.text.toString())
        // Two taps reach the last page without starting anything, so only the third tap may open
        // main.
        assertNull(shadowOf(activity).nextStartedActivity)

        Thread.sleep(300)
        button.performClick()
        idle(1)
        // startedMain fails unless the started activity is MainActivity.
        startedMain(activity)
    }
}
