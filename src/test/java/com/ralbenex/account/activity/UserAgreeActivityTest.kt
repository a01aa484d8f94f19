/*
 * Checks that each of the two links in the privacy dialog shown on a first start opens the
 * agreement page with its own address. openLink resets the flags behind that dialog and starts the
 * splash screen. It then taps the link text, follows the started Intent into UserAgreeActivity and
 * returns the URL its WebView loaded.
 */
package com.ralbenex.account.activity

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.ralbenex.telsatec.SplashActivity
import com.ralbenex.telsatec.dialog.PrivacyDialog
import com.zalnero.removal.tapLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppConfig
import unnamed.ConsentChecker

@RunWith(RobolectricTestRunner::class)
class UserAgreeActivityTest {

    /** Taps the link over [words] in the first start's privacy dialog and opens the page it starts. */
    private fun openLink(words: String): String? {
        // Setting both flags on every call gives the second link the same first-start conditions
        // as the first.
        AppConfig.backgroundLaunchPending = true
        ConsentChecker().agreed = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val content = (ShadowDialog.getLatestDialog() as PrivacyDialog).tvContent
        assertTrue(tapLink(content, words))
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(UserAgreeActivity::class.java.name, next.component?.className)
        val page = Robolectric.buildActivity(UserAgreeActivity::class.java, next).setup().get()
        // The WebView is expected as the first child of the content view. Its URL is read from the
        // shadow, so nothing is fetched.
        val web = page.requireViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        return shadowOf(web).lastLoadedUrl
    }

    /** The privacy dialog's two links open the user agreement and the privacy policy, each its own page. */
    @Test
    fun privacyDialogLinksOpenTheAgreementAndThePolicy() {
        assertTrue(openLink("User Agreement")!!.contains("/app/userAgreement?"))
        assertTrue(openLink("Privacy Policy")!!.contains("/app/privacy?"))
    }
}
