package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.util.Log
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.util.concurrent.CancellationException
import androidx.collection.MutableIntObjectMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 人脸变形渲染器，支持多人脸独立参数调节。
 */
internal class FaceWarpRenderer : AutoCloseable {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val faceCache = MutableIntObjectMap<NormalizedLandmarks>()
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)

    private val warpConfig = run {
        val mappingMode = MappingMode.LEGACY_MAPPING
        val warpAlgorithm = MappingMode.SMOOTH_MLS
        val meshAlgorithm = MappingMode.SMOOTH_MLS
        // 网格尺寸高 32 位为宽，低 32 位为高
        val meshSize = MeshSizeConstraint.getAlignmentLinePosition(112, 112)
        val meshWidth = (meshSize shr 32).toInt()
        val meshHeight = (meshSize and 0xffffffffL).toInt()
        if (meshWidth != 112 || meshHeight != 112) {
            logScoped {
                LogUtils.log(
                    "FaceWarpRender",
                    "defaultFaceWarpApplyConfig mesh constrained: 112x112 -> " + meshWidth + "x" + meshHeight
                )
            }
        }
        ByteBuffer2(
            14, meshWidth, meshHeight, 0.22f, 2.5f, 0.65f, 0.25f, 0.1f, 0.45f, 8, 0.14f, 0.14f, 0.9f,
            0.08f, 12, mappingMode, warpAlgorithm, meshAlgorithm
        )
    }

    private val sessionRef = SessionHolder()
    private val renderer: WarpEngine = DefaultWarpEngine(sessionRef)
    private val mutex = Mutex()

    /**
     * This lambda is only called from lazyLandmarkModel's initializer, so lazyWarpModel, declared
     * below, is already set by then. Calling it during construction would find it still null.
     */
    private val modelLoader = { lazyWarpModel.value }

    // 按需加载：首次使用时才创建检测模型
    private val lazyLandmarkModel: Lazy<MediaPipeFaceDetector> = lazy { modelLoader() }
    private val lazyWarpModel: Lazy<MediaPipeFaceDetector> = lazy { MediaPipeFaceDetector() }

    @JvmField var warpedBitmap: Bitmap? = null
    var lastBitmap: Bitmap? = null
    /** The render step's last result, which the preview shows. */
    var outputBitmap: Bitmap? = null
    var callbackAdapter: CallbackAdapter? = null
    @JvmField var bitmapPool: BitmapPool? = null
    var generation = 0
    var resultListener: ResultListener? = null
    @JvmField var faceAdjustmentController: FaceAdjustmentController? = null

    // 在当前日志上下文中写日志，结束后恢复之前的上下文
    private inline fun logScoped(write: () -> Unit) {
        val level = LogUtils.state().level
        val flags = LogUtils.state().flags
        if (!LogUtils.state().enabled) return
        val (savedLevel, savedFlags) = synchronized(LogUtils.state()) {
            LogUtils.state().level to LogUtils.state().flags
        }
        LogUtils.state().level = level
        LogUtils.state().flags = flags
        try {
            write()
        } finally {
            synchronized(LogUtils.state()) {
                // Restore only if the state still holds the values set here, so a change made
                // elsewhere during write() is not overwritten.
                if (LogUtils.state().level == level && LogUtils.state().flags == flags) {
                    LogUtils.state().level = savedLevel
                    LogUtils.state().flags = savedFlags
                }
            }
        }
    }

    /** 预加载人脸变形资源，失败时返回 false */
    suspend fun loadResources(context: Context): Boolean {
        return try {
            withContext(Dispatchers.IO) {
                lazyLandmarkModel.value
            }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtils.report(context, 1, "load Warp Model Fail")
            Log.e("FaceWarpRender", "load face warp resources failed", e)
            false
        }
    }

    suspend fun applyWarp(context: Context, bitmap: Bitmap): List<FaceContourPoints> {
        return lazyWarpModel.value.transformBitmap(context, bitmap, DetectionOptions(4)).contours
    }

    fun combineParams(w: Int, h: Int, params: FaceWarpParams): FaceWarpRequest {
        return FaceWarpRequest(
            w, h,
            ArrayList((params.faceParams as List<FaceWarpParam>).mapNotNull { face ->
                val landmark = faceCache.get(face.faceId) ?: return@mapNotNull null
                if (face.paramStrengths.isEmpty()) {
                    logScoped {
                        LogUtils.log(
                            "FaceWarpRender",
                            "combinationParam: no paramStrengths for faceId: ${face.faceId}, skipping",
                            this.faceAdjustmentController
                        )
                    }
                    return@mapNotNull null
                }
                
                val paramStrengths = (face.paramStrengths as List<ParamStrength>).mapNotNull { entry ->
                    // WarpParams.indexOf(param) != 0: a parameter the registry knows.
                    val key = entry.name.takeIf { FaceAttributes.attributesByName.containsKey(it) } ?: return@mapNotNull null
                    FaceAdjustment(key, entry.strength)
                }
                
                // A face whose entries all went unmatched produces no FaceWarpInput.
                if (paramStrengths.isEmpty()) {
                    return@mapNotNull null
                }
                
                FaceWarpInput(face.faceId, generation, landmark, paramStrengths)
            }),
            warpConfig
        )
    }

    suspend fun renderWarp(context: Context, bitmap: Bitmap) {
        mutex.withLock {
            // The mutex serializes calls. Detection reruns only when the bitmap differs from the
            // last one by Bitmap.sameAs.
            if (lastBitmap?.sameAs(bitmap) != true) {
                lastBitmap = bitmap
                detectLandmarks(context, bitmap)
            }
        }
    }

    suspend fun detectLandmarks(context: Context, bitmap: Bitmap) {
        // Any detection failure but a cancellation becomes an empty list, so the cache is still
        // cleared and listeners receive no faces.
        val faces = runCatching { applyWarp(context, bitmap) }.getOrElse { if (it is CancellationException) throw it; emptyList() }
        val w = bitmap.width
        val h = bitmap.height

        synchronized(sessionRef) {
            sessionRef.session?.reset()
        }
        // Params built after this detection carry the new generation.
        generation += 2
        // Cleared before refilling so face ids from the previous bitmap don't linger.
        faceCache.clear()

        for (face in faces) {
            faceCache.put(face.index, NormalizedLandmarks(LandmarkFormat.NORMALIZED, face.path))
        }

        renderer.updateFaces(w, h, faces, generation)
        // 宽在高 32 位，高在低 32 位
        val size = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
        withContext(Dispatchers.Main) {
            callbackAdapter?.invoke(faces)
            resultListener?.invoke(faces, size)
        }
        logScoped {
            LogUtils.log("FaceWarpRender", "detectLandmarks: ${faces.size} faces detected")
        }
    }

    /**
     * PipelineCoroutine kind 20: the last bitmap's recycling on the main dispatcher
     * finishes before the bitmap is applied (BodyBeautifyFragment2.warpFaceBitmap launches it on [scope]).
     */
    fun applyFaceWarp(context: Context, bitmap: Bitmap): suspend CoroutineScope.() -> Unit = {
        val renderer = this@FaceWarpRenderer
        // The bitmap before this one is recycled only once the new one is set: renderWarp compares
        // the two (Bitmap.sameAs), which a recycled bitmap can't be.
        val previous = renderer.lastBitmap
        // PanelRefreshTask kind 4 is BackgroundTaskContinuation kind 4 (its kind 0 the filter panel's
        // refresh, as PipelineCoroutine's other call): Unit after recycling lastBitmap,
        // or null when there is none.
        val refresh: suspend CoroutineScope.() -> Unit? = {
            val lastBitmap = previous
            if (lastBitmap != null && lastBitmap !== renderer.lastBitmap) {
                renderer.recycleBitmap(lastBitmap)
                Unit
            } else {
                null
            }
        }
        // applyBitmap: the bitmap step this class has as renderWarp (same arguments).
        renderer.renderWarp(context, bitmap)
        withContext(Dispatchers.Main, refresh)
    }

    /**
     * The render step (the other version's faceWarpParamFlow, PhotoEditFlowCollector kind 3, feeds
     * it): [warpedBitmap],
     * the photo as handed in, warped with [params] through the engine's strategy off the main
     * thread; null before a photo is handed in.
     */
    suspend fun render(params: FaceWarpParams): Bitmap? {
        val source = warpedBitmap ?: return null
        val request = combineParams(source.width, source.height, params)
        return withContext(Dispatchers.Default) {
            mutex.withLock {
                renderer.render(source, request.faces, request.config, BitmapAllocator(this@FaceWarpRenderer), paint)
            }
        }
    }

    /**
     * The preview's refresh: the render step's result goes to [show] on the main thread, and the
     * previous result goes back to the pool only after that.
     */
    fun refresh(params: FaceWarpParams, show: (Bitmap) -> Unit) {
        scope.launch {
            val result = render(params) ?: return@launch
            val previous = outputBitmap
            outputBitmap = result
            show(result)
            if (previous != null && previous !== result) recycleBitmap(previous)
        }
    }

    /** The last mesh the render step drew the photo through (null before the first render). */
    fun lastMesh(): FrameMesh? = renderer.lastMesh()

    fun recycleBitmap(bitmap: Bitmap) {
        val pool = bitmapPool
        // Immutable or already recycled bitmaps are left untouched. Without a pool, the bitmap is
        // recycled directly.
        if (!bitmap.isRecycled && bitmap.isMutable) {
            if (pool == null) {
                bitmap.recycle()
                return
            }
            pool.put(bitmap)
        }
    }

    override fun close() {
        scope.cancel("FaceWarpRender closed")
        renderer.close()
    }

    /**
     * The renderer's session holder (the package's SessionHolder is a
     * database holder, another thing): the engine's render session, reset when new faces come, set
     * by nothing in this version (its render session is the other version's).
     */
    class SessionHolder {
        var session: WarpSession? = null
    }

    fun interface WarpSession {
        fun reset()
    }

    /**
     * The detection's two result slots (the package's CallbackAdapter and
     * ResultListener are other things), which CanvasOverlay sets: the faces found, and the faces with
     * the bitmap's size packed (width high 32 bits, height low).
     */
    fun interface CallbackAdapter {
        fun invoke(faces: List<FaceContourPoints>)
    }

    fun interface ResultListener {
        fun invoke(faces: List<FaceContourPoints>, size: Long)
    }
}
