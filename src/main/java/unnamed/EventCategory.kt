package unnamed

import android.os.Bundle

/**
 * The analytics event categories. The analytics service is not rebuilt: an event goes to the
 * EventTracker stand-in, which logs it.
 */
enum class EventCategory {
    BEAUTY_CAMERA, CONFIRM, CLICK, SINGLE_UNLOCK;

    /** Sends one event of this category; fill writes its parameters. */
    fun dispatchEvent(fill: (Bundle) -> Unit) {
        val bundle = Bundle()
        fill(bundle)
        EventTracker.log(name, bundle.keySet().associateWith { bundle.getString(it) })
    }

    companion object {
        /** How the last single unlock was made: 0 share, 1 video, 2 single payment. */
        @JvmField
        var logLevel = 2

        @JvmField
        var lastConfirmKey: String? = null

        /** The parts of an event value, joined as InAppPurchaseTracker.joinPath joins them. */
        @JvmStatic
        fun join(vararg parts: String?): String = parts.joinToString("&")
    }
}
