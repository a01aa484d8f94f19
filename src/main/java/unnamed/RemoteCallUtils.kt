package unnamed

import android.app.Activity
import com.ralbenex.routing.RemoteRouting

/** Reads the routed call ("cc_extra_remote_cc" extra) a screen was opened with. */
object RemoteCallUtils {

    /** The id of the routed call, or null when the screen was not opened by one. */
    @JvmStatic
    fun getCallId(activity: Activity): String? =
        activity.intent?.extras?.getParcelableCompat("cc_extra_remote_cc", RemoteRouting::class.java)?.callId

    /** The call id extra a routed launch carries (RouteDispatcher sets it); moved out of RuntimeUtils. */
    @JvmStatic
    fun getCallIdExtra(activity: Activity): String? {
        val intent = activity.intent
        if (intent != null) {
            return intent.getStringExtra("cc_extra_call_id")
        }
        return null
    }
}
