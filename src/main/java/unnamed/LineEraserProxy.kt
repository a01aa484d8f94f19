package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.view.MotionEvent
import com.ralbenex.codeutils.AppContextHolder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The line eraser on the photo eraser screen (the catalog's type 21, "line erase"): LineEraseTool
 * over a BitmapLayer of the shown photo, mapping between the photo and the view as the screen shows
 * it. A line drawn with the finger is simplified and snapped to a line of the photo; when the finger
 * lifts, the tool's session fills the line from the pixels around it (the tool's auto erase) and the
 * result becomes a new step of the screen's history, as the brush's does.
 */
class LineEraserProxy(host: RenderHost) : EraserProxy(host) {
    private var tool: LineEraseTool? = null

    /** The shown image [tool] was made for. */
    private var toolImage: Paintable? = null

    private val identity = Matrix()

    override fun eventName(): String = "erase_line"

    /** The tool for the shown photo, made again once the screen shows another image. */
    private fun currentTool(): LineEraseTool? {
        val image = host.render.shown ?: return null
        if (image.width <= 0 || image.height <= 0) return null
        val existing = tool
        if (existing != null && toolImage === image) {
            syncMatrix(existing.layer)
            return existing
        }
        val bitmap = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        image.drawContent(Canvas(bitmap), Paint(Paint.FILTER_BITMAP_FLAG))
        val owner = ZoomableImageView(AppContextHolder.getApplication())
        owner.setBitmap(bitmap)
        val layer = BitmapLayer(owner)
        ZoomPanController.updateSize(owner.zoomState, host.width, host.height, bitmap.width, bitmap.height)
        syncMatrix(layer)
        return LineEraseTool(layer).also {
            it.onStart()
            tool = it
            toolImage = image
        }
    }

    private fun syncMatrix(layer: BitmapLayer) {
        val matrix = host.render.imageMatrix()
        if (layer.matrixHelper != matrix) layer.matrixHelper.set(matrix)
    }

    override fun draw(canvas: Canvas) {
        host.draw(canvas)
        currentTool()?.draw(canvas, identity, null)
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        val tool = currentTool() ?: return false
        val x = motionEvent.x
        val y = motionEvent.y
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> tool.onGestureStart(motionEvent, x, y)
            MotionEvent.ACTION_MOVE -> tool.onGestureMove(motionEvent, x, y)
            MotionEvent.ACTION_UP -> {
                tool.onGestureEnd(motionEvent, x, y)
                tool.reset2()
                erase(tool)
            }
            MotionEvent.ACTION_CANCEL -> tool.onCancel()
        }
        view?.invalidate()
        return true
    }

    /**
     * Runs the tool's session over its lines; the filled photo becomes the screen's next step. A
     * lift that stored no line changes nothing.
     */
    private fun erase(tool: LineEraseTool) {
        if (tool.model.strokes.isEmpty()) return
        val before = tool.layer.sourceBitmap
        MainScope().launch {
            tool.createSession()
            val after = tool.layer.sourceBitmap
            if (after != null && after !== before) showResult(after)
            view?.invalidate()
        }
    }
}
