package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.view.MotionEvent
import com.ralbenex.commont.render.view.ProxyView
import com.ralbenex.inpaint2.Inpaint2Impl
import com.ralbenex.photoeraser.stack.CacheRegistry
import com.ralbenex.photoeraser.stack.DrawRenderStack
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The object-removal brush: shown over the render host, it marks what should go with the finger
 * and, when the finger lifts, fills the marked area from the pixels around it. The result becomes
 * a new step of the screen's history. A touch that marks nothing is refused.
 */
open class EraserProxy(val host: RenderHost, private val inpainter: Inpainter = Inpaint2Impl()) : LayoutMeasurable {
    protected var view: ProxyView? = null

    /** The marks not yet applied, in the image's pixels. */
    val strokes = ArrayList<Path>()
    private var current: Path? = null

    /** The brush width in the view's pixels. */
    var brushSize = 40f

    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.argb(128, 255, 64, 64)
    }

    /** The analytics name of this tool. */
    open fun eventName(): String = "erase_brush"

    /** Back drops marks that were not applied; with none, the screen handles back. */
    open fun handleBack(): Boolean {
        if (strokes.isEmpty()) return false
        strokes.clear()
        view?.invalidate()
        return true
    }

    private fun imageStrokeWidth(matrix: Matrix): Float {
        val scale = matrix.mapRadius(1f)
        return if (scale > 0f) brushSize / scale else brushSize
    }

    override fun draw(canvas: Canvas) {
        host.draw(canvas)
        val matrix = host.render.imageMatrix()
        val count = canvas.save()
        canvas.concat(matrix)
        markPaint.strokeWidth = imageStrokeWidth(matrix)
        strokes.forEach { canvas.drawPath(it, markPaint) }
        current?.let { canvas.drawPath(it, markPaint) }
        canvas.restoreToCount(count)
    }

    override fun getBounds(rect: Rect) = host.getBounds(rect)

    override fun getPadding(width: Int, height: Int, rect: Rect) = host.getPadding(width, height, rect)

    override fun getWidth(): Int = host.width

    override fun getHeight(): Int = host.height

    override fun onAttach(proxyView: ProxyView) {
        view = proxyView
        host.onAttach(proxyView)
    }

    override fun onDetach(proxyView: ProxyView) {
        if (view === proxyView) view = null
        host.onDetach(proxyView)
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        val inverse = Matrix()
        if (!host.render.imageMatrix().invert(inverse)) return false
        val point = floatArrayOf(motionEvent.x, motionEvent.y)
        inverse.mapPoints(point)
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> current = Path().apply { moveTo(point[0], point[1]) }
            MotionEvent.ACTION_MOVE -> current?.lineTo(point[0], point[1])
            MotionEvent.ACTION_UP -> {
                current?.let {
                    it.lineTo(point[0], point[1])
                    strokes.add(it)
                }
                current = null
                apply()
            }
            MotionEvent.ACTION_CANCEL -> current = null
        }
        view?.invalidate()
        return true
    }

    /**
     * Fills the marked area of the shown image and makes the result the current history step.
     * Returns false, changing nothing, when nothing is marked or no image is shown.
     */
    fun apply(): Boolean {
        val image = host.render.shown ?: return false
        if (strokes.isEmpty() || image.width <= 0 || image.height <= 0) return false
        val source = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        image.drawContent(Canvas(source), Paint(Paint.FILTER_BITMAP_FLAG))
        val mask = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        val maskCanvas = Canvas(mask)
        val maskPaint = Paint(markPaint).apply {
            color = Color.WHITE
            strokeWidth = imageStrokeWidth(host.render.imageMatrix())
        }
        strokes.forEach { maskCanvas.drawPath(it, maskPaint) }
        strokes.clear()
        val context = view?.context ?: com.ralbenex.codeutils.AppContextHolder.getContext()
        val result = inpainter.inpaint(context, source, mask) ?: return false
        showResult(result)
        return true
    }

    /** Makes [result] the shown image, as a new step of the screen's history. */
    protected fun showResult(result: Bitmap) {
        val registry = CacheRegistry.getInstance()
        val key = "erase_" + System.nanoTime()
        val proxy = BitmapDrawProxy(result)
        registry.put(key, proxy)
        val previous = registry.currentCacheKey
        registry.currentCacheKey = DrawRenderStack.CacheBean(key)
        host.render.bindDrawRender(proxy)
        MainScope().launch { registry.undoRedoDao.unbindAll(previous) }
    }
}
