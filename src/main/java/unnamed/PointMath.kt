package unnamed

import android.graphics.PointF

/** Plane vectors for MaskEditorView's hit test of a pinch centre against the image's edges. */
object PointMath {
    /** The vector from [from] to [to]. */
    @JvmStatic
    fun vector(from: PointF, to: PointF): PointF = PointF(to.x - from.x, to.y - from.y)

    /** The z component of the cross product a × b; its sign tells on which side of [a] [b] lies. */
    @JvmStatic
    fun cross(a: PointF, b: PointF): Float = a.x * b.y - a.y * b.x
}
