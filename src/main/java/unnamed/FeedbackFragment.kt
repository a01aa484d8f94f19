/*
 * Fragment that shows a FeedbackScreen in its Compose view, reads the report and statusBarsPadding
 * flags from its arguments (false when missing), and switches the host window to adjust-pan soft
 * input while it lives.
 */
package unnamed

import android.os.Bundle
import android.view.WindowManager
import com.ralbenex.commont.feedback.FeedbackActivity

class FeedbackFragment : ComposeViewFragment() {
    /**是否报告*/
    private var report = false
    private var statusBarsPadding = false
    /**
     * -1 means no mode was saved, and onDestroy then leaves the window as it is.
     */
    private var oldSoftInputMode = -1

    /**
     * When hosted by FeedbackActivity, closing finishes that activity; otherwise the base class
     * pops it.
     */
    override fun popCurrent() {
        (supportActivity as? FeedbackActivity)?.finish() ?: super.popCurrent()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val screen = FeedbackScreen()
        LogUtils.error("=======================>")
        composeView.setContent {
            PageRouteContent(
                screen, statusBarsPadding = statusBarsPadding
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        report = arguments?.getBoolean("report") ?: false
        statusBarsPadding = arguments?.getBoolean("statusBarsPadding") ?: false

        // The earlier mode is saved before it is overridden, so that onDestroy can restore it.
        activity?.window?.let { w ->
            oldSoftInputMode = w.attributes.softInputMode
            w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            LogUtils.error(oldSoftInputMode)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.let { w ->
            if (oldSoftInputMode != -1) {
                w.setSoftInputMode(oldSoftInputMode)
            }
        }
    }
}
