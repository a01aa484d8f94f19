package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.view.MotionEvent
import com.ralbenex.commont.render.view.ProxyView
import com.ralbenex.photoeraser.stack.CacheRegistry
import com.ralbenex.photoeraser.viewmodel.PhotoEraserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import render.DrawRender

/**
 * The brush screen's render host as a ProxyView shows it: the view model's DrawRender, drawn
 * fitted into the view. Tools (EraserProxy) draw through it and hand their results to it.
 */
class RenderHost(val render: DrawRender) : LayoutMeasurable, AutoCloseable {
    private var view: ProxyView? = null

    val renderState get() = render.renderState

    var pendingImage: Paintable?
        get() = render.pendingImage
        set(value) {
            render.pendingImage = value
        }

    val imageSource: Paintable? get() = render.imageSource

    fun getOutputCache() = render.getOutputCache()

    fun refresh() = render.refresh()

    /** Decodes the photo (uri, else picForSelfie) and makes it the source. */
    suspend fun setData(context: Context, picForSelfie: Uri, uri: Uri?) {
        val bitmap = withContext(Dispatchers.IO) { ImageDecoder.decodeUri(uri ?: picForSelfie, 2500, 12) }
        if (bitmap != null) {
            // As the fragment's loadBitmap does: the opened photo is the source the save hands on.
            CacheRegistry.getInstance().preCacheImageProxy = uri ?: picForSelfie
            render.imageSource = BitmapDrawProxy(bitmap)
            render.refresh()
        }
    }

    override fun draw(canvas: Canvas) = render.draw(canvas)

    override fun getBounds(rect: Rect) {
        rect.set(render.bounds)
    }

    override fun getPadding(width: Int, height: Int, rect: Rect) {
        render.bounds.set(0, 0, width, height)
    }

    override fun getWidth(): Int = render.shown?.width ?: 0

    override fun getHeight(): Int = render.shown?.height ?: 0

    override fun onAttach(proxyView: ProxyView) {
        view = proxyView
        render.takePendingImage()
        render.onRefresh = { proxyView.postInvalidate() }
        proxyView.invalidate()
    }

    override fun onDetach(proxyView: ProxyView) {
        if (view === proxyView) {
            view = null
            render.onRefresh = null
        }
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean = false

    override fun close() {
        view = null
    }
}

/** The view model's render host, made on first use and closed with the view model. */
fun PhotoEraserViewModel.getRenderHost(): RenderHost =
    getCloseable<RenderHost>("render_host") ?: RenderHost(store).also { addCloseable("render_host", it) }

/** Starts the history over the render: the photo as it was opened is shown again. */
fun CacheRegistry.reset(host: RenderHost) {
    undoRedoDao.clearHistory()
    undoRedoDao.render = host.render
    currentCacheKey = com.ralbenex.photoeraser.stack.DrawRenderStack.CacheBean("", "")
    host.render.resetDrawRender()
}

/** True when the screen opened a photo whose full size can be read again. */
fun CacheRegistry.Companion.hasHdSource(host: RenderHost): Boolean =
    host.imageSource != null && CacheRegistry.getInstance().hdSourceUri() != null
