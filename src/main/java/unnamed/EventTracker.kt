package unnamed

import android.util.Log

/**
 * Stand-in for the analytics service (not rebuilt): events are written to the log only.
 */
object EventTracker {

    fun trackEvent(category: String, action: String, params: Map<String, Any?>?) {
        Log.i("EventTracker", "$category: $action ${params ?: ""}")
    }

    fun log(event: String, params: Map<String, Any?>?) {
        Log.i("EventTracker", "$event ${params ?: ""}")
    }

    fun trackReward(kind: Int) {
        Log.i("EventTracker", "reward $kind")
    }

    /** The beauty camera's result settings: a touch on the HD switch, or on the other (watermark) switch. */
    fun trackHdSwitchTouch() = Log.i("EventTracker", "beauty camera setting: hd")

    fun trackOtherSwitchTouch() = Log.i("EventTracker", "beauty camera setting: watermark")
}
