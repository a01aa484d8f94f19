package unnamed

import android.util.Log

/*
 * Stand-ins for the FaceUnity SDK kit's helpers that the kit's setup (FURenderInitHelper) calls
 * (the SDK can't be had here; see FaceUnityManager): its logger, its render-kit configuration and
 * the device facts it sets up by. Members are the ones the app calls.
 */

/** The kit's logger: writes to the system log. */
object FuLogger {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}

/** The kit's render kit: its configuration step sets up no renderer here. */
class RenderKitManager private constructor() {
    fun config() {
    }

    companion object {
        private val instance = RenderKitManager()

        @JvmStatic
        fun getInstance(): RenderKitManager = instance
    }
}

/** The device facts the kit sets up by: its level (2, the kit's default), name and AI model path. */
object DeviceInfo {
    @JvmField
    var deviceLevel: Int = 2

    @JvmField
    var deviceName: String = ""

    @JvmField
    var aiBundlePath: String = ""
}
