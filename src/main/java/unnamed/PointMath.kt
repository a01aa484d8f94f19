package unnamed

import android.graphics.PointF

/** Plane vectors for MaskEditorView's hit test of a pinch centre against the image's edges, and the crop's held-ratio drag. */
object PointMath {
    /** The vector from [from] to [to]. */
    @JvmStatic
    fun vector(from: PointF, to: PointF): PointF = PointF(to.x - from.x, to.y - from.y)

    /** The z component of the cross product a × b; its sign tells on which side of [a] [b] lies. */
    @JvmStatic
    fun cross(a: PointF, b: PointF): Float = a.x * b.y - a.y * b.x

    /**
     * [point] taken onto the line from [origin] through [through], into [out]: ClampedDragHandler
     * moves a held-ratio crop corner so, along the diagonal from the opposite corner.
     */
    @JvmStatic
    fun rotatePoints(origin: PointF, through: PointF, point: PointF, out: PointF) {
        val dx = through.x - origin.x
        val dy = through.y - origin.y
        val t = ((point.x - origin.x) * dx + (point.y - origin.y) * dy) / (dx * dx + dy * dy)
        out.set(origin.x + t * dx, origin.y + t * dy)
    }
}
