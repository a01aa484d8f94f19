package unnamed

import android.graphics.RectF

/** Scales a rect in place by a factor about its own centre (PuzzleViewModel's cover fit). */
object RectScaling {
    @JvmStatic
    fun scaleAroundCenter(factor: Float, rect: RectF) {
        val centerX = rect.centerX()
        val centerY = rect.centerY()
        val halfWidth = rect.width() * factor / 2
        val halfHeight = rect.height() * factor / 2
        rect.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight)
    }
}
