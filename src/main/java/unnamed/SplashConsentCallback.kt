package unnamed

import android.app.Dialog
import com.ralbenex.telsatec.SplashActivity
import com.ralbenex.telsatec.dialog.PrivacyDialog

/** The first launch's privacy answer, handed to the splash activity as it would handle it. */
@Suppress("UNUSED_PARAMETER")
class SplashConsentCallback(private val activity: SplashActivity, kind: Int) : PrivacyDialog.PrivacyCallback {

    override fun onAgree(dialog: Dialog?) {
        activity.onAgree(dialog)
    }

    override fun onExit(dialog: Dialog?) {
        activity.onExit(dialog)
    }
}
