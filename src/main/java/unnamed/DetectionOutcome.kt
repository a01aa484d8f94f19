package unnamed

/**
 * How a skin detection run ends (SkinToneEditor.runDetectionLoop): completed or taken from the
 * cache, each with its result as payload, or cancelled.
 */
sealed interface DetectionOutcome {
    fun payload(): Any? = null
}

class DetectionCompleted(private val result: Any?) : DetectionOutcome {
    override fun payload(): Any? = result
}

class DetectionCached(private val result: Any?) : DetectionOutcome {
    override fun payload(): Any? = result
}

object DetectionCancelled : DetectionOutcome
