package tracker

import unnamed.EventTracker

/** The analytics service's cutout events, written to [EventTracker]'s log. */
object CutoutTracker {
    fun begin() = EventTracker.log("ai_cutout_start", null)
}
