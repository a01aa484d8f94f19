package unnamed

import android.app.Activity

/**
 * Whether the in-app review that ReviewLaunchTask starts is in progress.
 */
object ReviewPrompt {
    private var showingIn: Activity? = null

    fun isShowing(activity: Activity): Boolean = showingIn === activity

    fun setShowing(activity: Activity, showing: Boolean) {
        showingIn = if (showing) activity else null
    }
}
