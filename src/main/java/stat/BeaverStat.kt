package stat

import unnamed.LogUtils

/**
 * The video edit screen's usage events (back, export, the tool opened, play toggles and resets),
 * written to the app's log.
 */
class BeaverStat private constructor() {
    fun reportBack() = report("back")

    fun reportExport() = report("export")

    fun reportTool(tool: String?) = report("tool", tool)

    fun onToggle() = report("toggle")

    fun reset() = report("reset")

    private fun report(vararg event: Any?) {
        LogUtils.log("video_edit", *event)
    }

    companion object {
        @JvmStatic
        val instance = BeaverStat()
    }
}
