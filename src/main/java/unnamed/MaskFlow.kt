package unnamed

import android.graphics.Paint
import com.ralbenex.commont.detection.DetectionResult

/**
 * The choice tool's outline overlay (LocalAdjustController.maskFlow): while [enabled], AdjustFragment
 * draws the detected outlines of [source] (the outline state's result) with [paint] over the photo.
 */
class MaskFlow(private val source: () -> DetectionResult?) {
    /** Set when a detection gives outlines; clearMask hides them again. */
    var enabled = false

    val detectionResult: DetectionResult?
        get() = source()

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }

    fun clearMask() {
        enabled = false
    }
}
