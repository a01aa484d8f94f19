package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.view.MotionEvent

/**
 * The hair layer's touches and drawing in mode 1 (HairImageView.actionQueueHolder): the placed hair
 * ([hairItem], HairEditorController) is drawn where its matrix puts it, with its offset in the
 * style's frame and its mirroring, as HairImageView.collectHairParams composes the same matrix;
 * every touch goes to [touchHandler], whose listener the layer sets (HairGestureListener: one finger
 * moves the hair, two pinch and turn it), as the sticker tool's GestureHolder.
 */
class ActionQueueHolder(
    val canvasHost: ZoomableImageView,
    val hairItem: () -> HairEditorController?,
) : FloatPairSink {
    val touchHandler: Lazy<GestureHolder> = lazy { GestureHolder() }
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    override fun getScaleFactor(): Float = hairItem()?.getScale() ?: 1f

    override fun onGestureStart(motionEvent: MotionEvent, x: Float, y: Float) {
        touchHandler.value.handleTouchEvent(motionEvent)
    }

    override fun onGestureMove(motionEvent: MotionEvent, x: Float, y: Float) {
        touchHandler.value.handleTouchEvent(motionEvent)
    }

    override fun onGestureEnd(motionEvent: MotionEvent, x: Float, y: Float) {
        touchHandler.value.handleTouchEvent(motionEvent)
    }

    override fun onPointerDown(motionEvent: MotionEvent) {
        touchHandler.value.handleTouchEvent(motionEvent)
    }

    override fun onPointerUp(motionEvent: MotionEvent) {
        touchHandler.value.handleTouchEvent(motionEvent)
    }

    override fun reset2() {}

    override fun onCancel() {}

    /** The layer takes the touch while a hair is shown. */
    override fun hitTest(x: Float, y: Float): Boolean = hairItem()?.active == true

    override fun draw(canvas: Canvas, matrix: Matrix, paintable: Paintable?) {
        val item = hairItem() ?: return
        if (!item.active) return
        val layer = item.layer
        val hairMatrix = Matrix(item.beanMatrix)
        hairMatrix.preTranslate(layer.offset.x, layer.offset.y)
        if (layer.flipped) {
            hairMatrix.preScale(-1.0f, 1.0f, layer.bitmap.width / 2.0f, layer.bitmap.height / 2.0f)
        }
        canvas.drawBitmap(layer.bitmap, hairMatrix, paint)
    }

    override fun refresh() {
        canvasHost.invalidate()
    }

    override fun isActive(): Boolean = hairItem()?.active == true

    override fun dispose() {}
}
