package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import com.ralbenex.commont.utils.CanvasPool
import androidx.collection.IntFloatMap
import androidx.collection.MutableIntFloatMap
import androidx.collection.MutableIntObjectMap
import androidx.collection.emptyIntObjectMap
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.MotionEvent

class FacialRemodelingTouchDrawProxy(
    val layer: ZoomableImageView,
    val scope: CoroutineScope,
    val context: Context
) : PhotoFixGestureListener, TapDragListener, HistoryLayer, HasTwoSources, DragHandler {

    /**
     * The provider's slot (MutableHolder; the package's is the built fragment delegate):
     * value and target are one field. Ready while a provider is set and has faces to render.
     */
    class MutableHolder<T>(val kind: Int) : ReadySource {
        @JvmField var target: T? = null
        var value: T?
            get() = target
            set(value) {
                target = value
            }

        override fun isReady(): Boolean = (target as? FaceAdjustmentSource)?.isActive() == true
    }

    /** A source that tells whether it can be rendered (the holder above is the one). */
    fun interface ReadySource {
        fun isReady(): Boolean
    }

    /**
     * The render queue (BodySnapshotList; the package's is the built perspective matrices):
     * a queued (face, type) key marks the levels changed, and the render pipeline's weight table,
     * which the render task's parameter is read from, is filled again from the provider's levels
     * per face, as BitmapRenderTask fills it from a step's (-1: the levels of every face).
     */
    class BodySnapshotList(val source: MutableHolder<FacialRemodelingViewModel?>) {
        val pipeline = RenderPipeline(StickerRenderContext(RemodeFilter(this, FaceEffectData(0, 0, emptyList(), emptyIntObjectMap()))))

        fun enqueue(key: Long) {
            val weightTable = pipeline.context.weightTable
            weightTable.entries.clear()
            val provider = source.value ?: return
            provider.remodelEngine.stateHolder.content.forEach { face, levels ->
                levels.forEach { type, level ->
                    if (face == -1) weightTable.putWeight(level, type) else weightTable.putPairWeight(level, face, type)
                }
            }
        }
    }

    /** The remodeling steps (undo and redo), each an ImageUndoAction run on the provider. */
    val historyManager = LiquifyTool()

    /**
     * The base's event channel (ActionEvent and TouchEventSink): kind 2 puts its undo step
     * on the history.
     */
    @JvmField val eventHandler = lazy<TouchEventSink> {
        TouchEventSink { event -> if (event.kind.toInt() == 2) historyManager.addEntry(event.action) }
    }

    override fun history(): HasTwoSources = historyManager

    override fun primary() = historyManager.primary()

    override fun secondary() = historyManager.secondary()

    /** Something to compare: a remodeling step stands in the history. */
    fun hasSelection(): Boolean = historyManager.undoHistory.isNotEmpty()

    override suspend fun drag(): Any? {
        renderProvider?.let { historyManager.undo(UndoEntry(it)) }
        return Unit
    }

    override suspend fun dragSuspend(): Any? {
        renderProvider?.let { historyManager.redo(UndoEntry(it)) }
        return Unit
    }

    // TouchGestureHandler (the name is the built watermark's): the face touch handler,
    // one FaceHighlightHandler for the three face contents that make it.
    val touchHandler = FaceHighlightHandler(layer, scope, context)
    /**
     * Null until a render provider is installed. Touch-point additions, render requests, result
     * queries and isActive all check it first.
     */
    @JvmField val stateHolder = MutableHolder<FacialRemodelingViewModel?>(
        3
    ).also { it.value = null }
    val cacheManager = BodySnapshotList(stateHolder)
    // RenderTaskFactory(this, 0), in place: the task over the proxy's context, a
    // GL helper of its own, the photo as its input and the render queue's pipeline.
    @JvmField internal val conflateTask =
        lazy<FacialRemodelingTask> {
            FacialRemodelingTask(
                context,
                lazy { OffScreenGLSurfaceHelper() },
                lazy { layer.image?.let { if (it is BitmapDrawProxy) it.bitmap else CanvasPool.drawToBitmap(CanvasPool.obtain(), it, null).bitmap } },
                cacheManager.pipeline
            )
        }
    // ServiceFactory7(17) (SharedObjectFactory 17's PanelConfig): the engine.
    val renderScope =
        lazy<RemodelEngine> { RemodelEngine() }
    @JvmField var renderProvider: FacialRemodelingViewModel? = null
    // The faces 6's bindState hands over are the ones the touch handler shows and picks from
    // (ContentRenderer's other-version lines set them as the handler's holder): one value.
    var touchSource: HighlightHolder?
        get() = touchHandler.holder
        set(value) {
            touchHandler.holder = value
        }
    val renderer: RemodelEngine
        /**
         * 获取渲染器实例
         */
        get() = renderScope.value
    @JvmField var cachedBitmap: Bitmap? = null

    fun containsPoint(x: Float, y: Float): Boolean = HitTest.containsPoint(layer, x, y)
    override fun draw(canvas: Canvas, matrix: Matrix, image: Paintable?) {
        val bitmap = cachedBitmap

        // A rendered bitmap replaces the source image. Touch feedback is drawn last, so it stays
        // on top of either.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, null)
        } else {
            image?.drawTransformed(canvas, matrix, null)
        }

        touchHandler.draw(canvas, matrix)
    }

    fun onPause() {
    }

    override fun onDragCancelled() {
    }

    override fun onDragStart(event: MotionEvent?, x: Float, y: Float) {
    }

    override fun onDragMove(event: MotionEvent?, x: Float, y: Float) {
    }

    /** The drag starts at once; a tap changes nothing (TapDragListener). */
    override fun shouldDelayDrag(x: Float, y: Float): Boolean = false

    override fun onTap(x: Float, y: Float) {
    }

    override fun canHandle(event: MotionEvent?): Boolean {
        return touchHandler.onTouchMove(event)
    }

    override fun onDragEnd(event: MotionEvent?, x: Float, y: Float) {
    }

    suspend fun refreshRender() {
        renderProvider?.let { provider ->
            val renderer = renderScope.value
            renderer.refreshSliderState(provider)
        }
    }
    override fun isActive(): Boolean {
        // Active only when a provider is installed and the snapshot source reports ready.
        return stateHolder.value != null && (cacheManager.source as ReadySource).isReady()
    }

    suspend fun computeSnapshot(): FaceEffectData {
        // Prefer the last rendered bitmap. A BitmapDrawProxy supplies its own bitmap, and any
        // other image is copied into one using CanvasPool.
        val hostBitmap = cachedBitmap ?: layer.image?.let {
            if (it is BitmapDrawProxy) it.bitmap
            else CanvasPool.drawToBitmap(CanvasPool.obtain(), it, null).bitmap
        }

        // With no image at all, the snapshot reports a size of 0 x 0.
        val width = hostBitmap?.width ?: 0
        val height = hostBitmap?.height ?: 0

        @Suppress("UNCHECKED_CAST")
        val touchPoints = touchSource?.entries?.let {
            it.toList() as List<FuFace>
        } ?: emptyList()

        val ruleMap: androidx.collection.IntObjectMap<IntFloatMap> = if (renderProvider == null) {
            emptyIntObjectMap()
        } else {
            // Blocks the caller until the provider's rules are read on the main dispatcher
            // (runBlockingWithContext: kotlinx's withContext). BackgroundTaskContinuation kind 6:
            // a copy of the provider's levels per face.
            withContext(
                Dispatchers.Main.immediate
            ) {
                val copy = MutableIntObjectMap<IntFloatMap>()
                renderProvider!!.remodelEngine.stateHolder.content.forEach { face, levels ->
                    copy[face] = MutableIntFloatMap().also { it.putAll(levels) }
                }
                copy
            }
        }

        // FaceEffectData is a Java class: its constructor takes (width, height, faces, levels)
        // positionally, the order the named arguments gave.
        return FaceEffectData(
            width,
            height,
            touchPoints,
            ruleMap
        )
    }

    override fun onLongPress(motionEvent: MotionEvent?): Boolean {
        return touchHandler.onLongPress(motionEvent)
    }

    override fun reset() {
    }

    override fun start() {
        touchHandler.reset()
    }

    override fun stop() {
        // The task is lazy, so checking first avoids creating one only to stop it.
        if (conflateTask.isInitialized()){
            conflateTask.value.stop()
        }
    }

    suspend fun getResultBitmap(): Any? {
        if (stateHolder.value == null) {
            val cfg = LogUtils.getConfig()
            if (cfg.enabled) {
                LogUtils.printLog(
                    arrayOf<Any?>("getResultBitmap ignored because render provider is not installed"),
                    5,
                    "FacialRemodelingTouchDrawProxy"
                )
            }
            return null
        }
        // Render failures are logged rather than thrown, so the caller still gets the last cached
        // bitmap, which may be null.
        try {

            conflateTask.value.runOne()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val cfg = LogUtils.getConfig()
            if (cfg.enabled) {
                LogUtils.errorWithTag(
                    "FacialRemodelingTouchDrawProxy",
                    "getResultBitmap failed",
                    e
                )
            }
        }

        return cachedBitmap
    }

    suspend fun renderOnce() {
        renderProvider?.let { provider ->
            val renderer = renderScope.value
            renderer.renderAll(provider)
        }
    }

    /**
     * 批量添加触摸点
     */
    fun addTouchPoints(touchPoints: List<TouchPoint>) {
        // An empty list neither enqueues anything nor starts the render task.
        if(touchPoints.isEmpty()) return
        if (stateHolder.value == null){
            val cfg = LogUtils.getConfig()
            if (cfg.enabled) {
                LogUtils.printLog(
                    arrayOf<Any?>("requestRender ignored because render provider is not installed"),
                    5,
                    "FacialRemodelingTouchDrawProxy"
                )
            }
            return
        }
        // All ids are enqueued before the task is started, so start is called once per batch
        // rather than once per point.
        for (i in touchPoints.indices){
            cacheManager.enqueue(touchPoints[i].id)
        }
        conflateTask.value.start(scope)
    }
    /**
     * 请求渲染
     */
    fun requestRender(containedWidth: Long) {
        if (stateHolder.value == null){
            val cfg = LogUtils.getConfig()
            if (cfg.enabled) {
                LogUtils.printLog(
                    arrayOf<Any?>("requestRender ignored because render provider is not installed"),
                    5,
                    "FacialRemodelingTouchDrawProxy"
                )
            }
            return
        }
        // Same guard as addTouchPoints. One value is queued and the shared task is started.
        cacheManager.enqueue(containedWidth)
        conflateTask.value.start(scope)
    }
}
