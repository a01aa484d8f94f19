package unnamed

/**
 * How a skin detection run ends (SkinToneEditor.runDetectionLoop): completed or taken from the
 * cache, each with its result as payload, or cancelled. FallbackMask2 (a mask
 * and its source) is one too.
 */
interface DetectionOutcome

class DetectionCompleted(private val result: Any?) : DetectionOutcome {
    fun payload(): Any? = result
}

class DetectionCached(private val result: Any?) : DetectionOutcome {
    fun payload(): Any? = result
}

object DetectionCancelled : DetectionOutcome
