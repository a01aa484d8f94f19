package com.ralbenex.telsatec

import android.app.Dialog
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.telsatec.dialog.PrivacyDialog
import com.zalnero.removal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val answers = mutableListOf<String>()
    private val callback = object : PrivacyDialog.PrivacyCallback {
        override fun onAgree(dialog: Dialog?) {
            answers += "agree"
        }

        override fun onExit(dialog: Dialog?) {
            answers += "exit"
        }
    }

    /** BaseApp does this at the app's start; it is not in the build yet. */
    @Before
    fun holdTheApplication() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    private fun showPrivacyDialog(): PrivacyDialog {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val dialog = PrivacyDialog(activity, callback, false)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    private fun tap(dialog: Dialog, id: Int) {
        dialog.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun agreeingClosesThePrivacyDialogAndAnswersAgree() {
        val dialog = showPrivacyDialog()
        tap(dialog, R.id.btn_privacy_agree)
        assertFalse(dialog.isShowing)
        assertEquals(listOf("agree"), answers)
    }

    @Test
    fun decliningOnceAsksAgainAndDecliningTwiceAnswersExit() {
        val first = showPrivacyDialog()
        tap(first, R.id.btn_privacy_disagree)
        val second = ShadowDialog.getLatestDialog() as PrivacyDialog
        assertFalse(first.isShowing)
        assertTrue(second.isDisagreeMode && second.isShowing)
        assertTrue(answers.isEmpty())

        tap(second, R.id.btn_privacy_disagree)
        assertEquals(listOf("exit"), answers)
    }
}
