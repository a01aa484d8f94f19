package com.ralbenex.codeutils

import android.app.Activity
import unnamed.ActivityTracker2

/** The activity on top of the app's stack (kept by ActivityTracker2), or null when none is alive. */
object ActivityUtils {
    @JvmStatic
    fun getTopActivity(): Activity? = ActivityTracker2.getCurrentActivity()

    @JvmStatic
    fun topActivity(): Activity? = getTopActivity()

    @JvmStatic
    fun currentActivity(): Activity? = getTopActivity()
}
