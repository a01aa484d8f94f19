package unnamed

import android.graphics.PointF

/** A detected outline's box: its centre and size, turned by angle degrees about the centre. */
class RotatedRect(@JvmField var angle: Float, @JvmField val center: PointF, @JvmField var size: RectSize) {
    /** A box without area (an outline with no contour gets one). */
    fun isEmpty(): Boolean = size.width <= 0f || size.height <= 0f
}
