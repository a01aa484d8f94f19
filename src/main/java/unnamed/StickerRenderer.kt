package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.view.MotionEvent

/**
 * The sticker editor (StickerTouchController) as its screen, its list and its handles call it:
 * the gesture steps, drawing, its start and reset, moving a sticker, and whether the last sticker
 * may be deleted.
 */
interface StickerRenderer {
    val supportClose: Boolean

    fun onTapUp(event: MotionEvent, viewX: Float, viewY: Float)

    fun onDragMove(event: MotionEvent, wx: Float, wy: Float)

    fun onDragEnd(event: MotionEvent, wx: Float, wy: Float)

    fun shouldIntercept(viewX: Float, viewY: Float): Boolean

    /**
     * The pan step the screen hands on (PhotoFixStickersFragment.onTap). The editor overrides
     * every other gesture step but not this one, so its listener type gave it a body: nothing.
     */
    fun onPan(dx: Float, dy: Float) {}

    fun draw(canvas: Canvas, matrix: Matrix, shoksObject: Paintable?)

    fun reset2()

    fun isActive(): Boolean

    fun start2()

    fun moveSticker(sticker: SelectionOverlay, dx: Float, dy: Float)

    fun onSizeChanged(oldW: Float, oldH: Float)

    fun onLongPress(event: MotionEvent): Boolean

    fun onTouchUp(event: MotionEvent)

    fun goDraw()

    fun restoreMatrixModifier()
}
