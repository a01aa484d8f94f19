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

    /** A tool's session on the photo-fix screen: opened, closed (the mask tool). */
    fun start() = Log.i("EventTracker", "tool session: start")

    fun stop() = Log.i("EventTracker", "tool session: stop")

    fun trackReward(kind: Int) {
        Log.i("EventTracker", "reward $kind")
    }

    /** The beauty camera's result settings: a touch on the HD switch, or on the other (watermark) switch. */
    fun trackHdSwitchTouch() = Log.i("EventTracker", "beauty camera setting: hd")

    fun trackOtherSwitchTouch() = Log.i("EventTracker", "beauty camera setting: watermark")

    /** The beauty camera's result screen: closed, or its picture saved. */
    fun trackResultBack() = Log.i("EventTracker", "beauty camera result: back")

    fun trackResultSave() = Log.i("EventTracker", "beauty camera result: save")

    /** The beauty camera's controls: a lens chosen, back, lens switch, beauty switch, shutter, options, grid, take. */
    fun trackCameraSelector(position: Int) = Log.i("EventTracker", "beauty camera: lens $position")

    fun trackBack() = Log.i("EventTracker", "beauty camera: back")

    fun trackSwitchCamera() = Log.i("EventTracker", "beauty camera: switch camera")

    fun trackBeauty(enabled: Boolean) = Log.i("EventTracker", "beauty camera: beauty $enabled")

    fun trackShutterDown() = Log.i("EventTracker", "beauty camera: shutter down")

    fun trackFlashMode(mode: Int? = null) = Log.i("EventTracker", "beauty camera: flash $mode")

    fun trackDelay(seconds: Int? = null) = Log.i("EventTracker", "beauty camera: delay $seconds")

    fun trackAspectRatio(ratio: Any?) = Log.i("EventTracker", "beauty camera: aspect ratio $ratio")

    fun trackGrid() = Log.i("EventTracker", "beauty camera: grid")

    fun trackTake() = Log.i("EventTracker", "beauty camera: take")

    fun trackParam(name: String?) = Log.i("EventTracker", "beauty camera: face beauty $name")

    fun trackSection(name: String?) = Log.i("EventTracker", "beauty camera: face beauty section $name")
}
