package unnamed

import android.view.MotionEvent

/**
 * A stroke tool as the content of the chain (TransformableContentView), which hands a TapDragListener content the
 * drags: they go on to the tool's gesture steps. The drag starts at once, and a tap changes nothing (BrushLayer,
 * HairImageView).
 */
interface StrokeDragListener : FloatPairSink, TapDragListener {
    override fun onDragStart(event: MotionEvent?, x: Float, y: Float) = onGestureStart(event, x, y)

    override fun onDragMove(event: MotionEvent?, x: Float, y: Float) = onGestureMove(event, x, y)

    override fun onDragEnd(event: MotionEvent?, x: Float, y: Float) = onGestureEnd(event, x, y)

    override fun onDragCancelled() = onCancel()

    override fun shouldDelayDrag(x: Float, y: Float) = false

    override fun onTap(x: Float, y: Float) = Unit
}
