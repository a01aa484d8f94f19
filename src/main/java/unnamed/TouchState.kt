package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.view.MotionEvent

/**
 * The hair layer's touches in mode 0 (HairImageView.touchState, its first sink): the photo's own
 * hair is coloured from the panel, so no gesture is the layer's and nothing is drawn over what the
 * layer draws itself.
 */
class TouchState : FloatPairSink {
    override fun getScaleFactor(): Float = 1f

    override fun onGestureStart(motionEvent: MotionEvent, x: Float, y: Float) {}

    override fun onGestureMove(motionEvent: MotionEvent, x: Float, y: Float) {}

    override fun onGestureEnd(motionEvent: MotionEvent, x: Float, y: Float) {}

    override fun reset2() {}

    override fun onCancel() {}

    override fun hitTest(x: Float, y: Float): Boolean = false

    override fun draw(canvas: Canvas, matrix: Matrix, paintable: Paintable?) {}

    override fun refresh() {}

    override fun isActive(): Boolean = false

    override fun dispose() {}
}
