package render

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import unnamed.Paintable

/**
 * What the brush screen shows: the photo as it was opened ([imageSource]) and the image that the
 * current history bean names ([bitmapProxy], none while the photo is as it was opened), fitted
 * into the area it is given.
 */
class DrawRender(context: Context) : AutoCloseable {
    var bitmapProxy: Paintable? = null

    /** The photo as it was opened. */
    var imageSource: Paintable? = null

    /** An image decoded before the view could show it; it becomes the source when attached. */
    var pendingImage: Paintable? = null

    /** While true the view shows [imageSource] whatever the history holds (compare). */
    var showingOriginal = false

    val renderState = MutableLiveData<Any?>(RenderState())

    /** Told to redraw, by the view that shows this render. */
    var onRefresh: (() -> Unit)? = null

    private val outputCache = OutputCache()

    val bounds = Rect()
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    /** The image to show: the history's current image, else the opened photo. */
    val shown: Paintable?
        get() = if (showingOriginal) imageSource else bitmapProxy ?: imageSource

    fun bindDrawRender(proxy: Paintable) {
        bitmapProxy = proxy
        refresh()
    }

    fun resetDrawRender() {
        bitmapProxy = null
        refresh()
    }

    fun getOutputCache(): OutputCache = outputCache

    /** Redraws the view that shows this render. */
    fun refresh() {
        onRefresh?.invoke()
    }

    /** Where the shown image lies in the view: fitted and centred in [bounds]. */
    fun imageMatrix(): Matrix {
        val image = shown
        val matrix = Matrix()
        if (image != null && image.width > 0 && image.height > 0 && !bounds.isEmpty) {
            matrix.setRectToRect(
                RectF(0f, 0f, image.width.toFloat(), image.height.toFloat()),
                RectF(bounds),
                Matrix.ScaleToFit.CENTER
            )
        }
        return matrix
    }

    fun draw(canvas: Canvas) {
        shown?.drawMatrix(canvas, imageMatrix(), paint)
    }

    /** An image decoded before the view could show it becomes the source. */
    fun takePendingImage() {
        pendingImage?.let {
            imageSource = it
            pendingImage = null
        }
    }

    override fun close() {
        bitmapProxy = null
        onRefresh = null
    }

    /** Rendered outputs by key, each with the number of users still holding it. */
    class OutputCache {
        val items = LinkedHashMap<String, Entry>()
    }

    class Entry(val resource: Any?) {
        var refCount = 0
    }
}

/** The state of one rendering pass: the task that computes it, while one runs. */
class RenderState {
    var task: Job? = null

    fun currentTask(): Job? = task
}
