package unnamed

import android.app.Activity
import com.ralbenex.routing.RemoteRouting

/** Reads the routed call ("cc_extra_remote_cc" extra) a screen was opened with. */
object RemoteCallUtils {

    /** The id of the routed call, or null when the screen was not opened by one. */
    @JvmStatic
    fun getCallId(activity: Activity): String? =
        activity.intent?.extras?.getParcelableCompat("cc_extra_remote_cc", RemoteRouting::class.java)?.callId
}
