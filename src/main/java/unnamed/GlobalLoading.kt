package unnamed

import com.ralbenex.codeutils.ActivityUtils
import com.ralbenex.codeutils.ThreadUtils

/**
 * The app-wide loading indicator AdjustFragment shows while it renders or saves a state:
 * show(dim) puts the LoadingDialog over the top activity (dim as LoadingDialog.show takes it),
 * hide() closes it. Both run on the main thread, as hide is called from a job's completion.
 */
object GlobalLoading {
    private var dialog: LoadingDialog? = null

    @JvmStatic
    fun show(dim: Boolean) {
        ThreadUtils.runOnUiThread {
            val activity = ActivityUtils.getTopActivity()
            if (dialog?.isShowing != true && activity != null && !activity.isFinishing) {
                dialog = LoadingDialog(activity).also { it.show(dim = dim) }
            }
        }
    }

    @JvmStatic
    fun hide() {
        ThreadUtils.runOnUiThread {
            dialog?.dismiss()
            dialog = null
        }
    }
}
