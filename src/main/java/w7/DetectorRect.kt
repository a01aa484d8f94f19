package w7

/** A frame that can be moved, scaled and turned: its matrix and its four corners in the view. */
interface DetectorRect {
    fun transform(): TransformMatrix

    /** The corners, as x/y pairs: top-left, top-right, bottom-left, bottom-right. */
    fun cornerPoints(): FloatArray

    fun updateCornerPoints()
}

/** Something to redraw. */
fun interface InvalidateListener {
    fun invalidate()
}

object TransformCallbacks {
    /** A gesture's steps on a frame. */
    interface DetectorListener {
        fun onRotate(degrees: Float, px: Float, py: Float)
        fun onScale(scale: Float, px: Float, py: Float)
        fun onTranslate(dx: Float, dy: Float)
    }
}
