package unnamed

import kotlin.time.Duration.Companion.milliseconds

/**
 * Process-wide timing helpers for debug logs (moved out of MakeupPanels, whose panels are not
 * built). The timing state is static, so all callers share one start point and one step point.
 */
object StepTiming {
    /**
     * Start of the current timing run. Set only by startTiming. Stays 0 until then, so totals are
     * measured from the epoch.
     */
    @JvmField
    var totalStartMillis: Long = 0

    /**
     * Time of the last logged step. Every logTiming call moves it forward.
     */
    @JvmField
    var stepStartMillis: Long = 0

    // Logs the time since the previous step and since the start under the "test_time" tag
    @JvmStatic
    fun logTiming(z: Boolean, vararg objArr: Any?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Shifts the logger's stack position while logging and resets it to 0 afterwards. This
        // runs on every path that returns normally.
        LogUtils.getConfig().stackOffset = 2
        if (z) {
            if (objArr.isEmpty()) {
                LogUtils.debugWithTag("test_time", "开始标记")
            } else {
                LogUtils.debugWithTag("test_time", "开始标记", *objArr)
            }
        } else {
            val elapsed = "上一步耗时 " + (currentTimeMillis - stepStartMillis).milliseconds + "，总耗时 " + (currentTimeMillis - totalStartMillis).milliseconds
            if (objArr.isEmpty()) {
                LogUtils.debugWithTag("test_time", elapsed)
            } else {
                LogUtils.debugWithTag("test_time", elapsed, *objArr)
            }
        }
        // Updated after logging, so the next step measures from this call.
        stepStartMillis = currentTimeMillis
        LogUtils.getConfig().stackOffset = 0
    }

    @JvmStatic
    fun logElapsed(vararg objArr: Any?) {
        // Does nothing while logging is disabled. The step time is then not moved either.
        if (LogUtils.getConfig().enabled) {
            logTiming(false, *objArr)
        }
    }

    @JvmStatic
    fun startTiming(vararg objArr: Any?) {
        if (LogUtils.getConfig().enabled) {
            // Both markers are reset, so the first step and the total start from the same instant.
            totalStartMillis = System.currentTimeMillis()
            stepStartMillis = totalStartMillis
            logTiming(true, *objArr)
        }
    }
}
