package tracking

import unnamed.EventTracker

/** The analytics service's cutout tool events (a tool chosen), written to [EventTracker]'s log. */
class ControllerTracker private constructor() {
    fun track(key: String) = EventTracker.log("ai_cutout_tool", mapOf("tool" to key))

    companion object {
        val instance = ControllerTracker()
    }
}
