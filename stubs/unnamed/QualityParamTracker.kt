package unnamed

/**
 * Stand-in for the analytics service (not rebuilt): the smooth tool's selection event, written
 * to EventTracker's log only.
 */
object QualityParamTracker {
    fun report() = EventTracker.log("photo fix: smooth selected", null)
}
