package unnamed

/**
 * Stand-in for the analytics service's home events (not rebuilt): they go to EventTracker's log.
 */
object AnalyticsHolder {

    /** The home screen's first start after install. */
    fun launch() {
        EventTracker.log("first_launch", null)
    }

    /** A feature chosen: from tells where it was chosen (1 a banner or app link), fromSub its tag. */
    fun trackEvent(from: Int, function: String, fromSub: String?) {
        EventTracker.trackEvent("function_select", function, mapOf("from" to from, "from_sub" to fromSub))
    }
}
