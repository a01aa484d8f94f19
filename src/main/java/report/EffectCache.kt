package report

import unnamed.EventTracker

/** The save screen's analytics events (analytics is not rebuilt): written to EventTracker's log. */
class EffectCache private constructor() {
    fun reportRatio(label: String, width: Int, height: Int) {
        EventTracker.log("save_ratio", mapOf("label" to label, "width" to width, "height" to height))
    }

    fun reportQuality(quality: Int) {
        EventTracker.log("save_quality", mapOf("quality" to quality))
    }

    fun recordShare(channel: String) {
        EventTracker.log("save_share", mapOf("channel" to channel))
    }

    /** Where a VIP page visit started (the save screen's max size 7, highest quality 8, VIP button 15). */
    fun setVipSource(source: Int) {
        EventTracker.log("save_vip_source", mapOf("source" to source))
    }

    fun collect(event: Int) {
        EventTracker.log("save_event", mapOf("event" to event))
    }

    fun trackFormat(format: String) {
        EventTracker.log("save_format", mapOf("format" to format))
    }

    companion object {
        val instance = EffectCache()
    }
}
