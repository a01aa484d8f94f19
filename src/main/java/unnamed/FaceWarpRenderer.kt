package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.util.Log
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 人脸变形渲染器，支持多人脸独立参数调节。
 */
internal class FaceWarpRenderer : AutoCloseable {
    @JvmField val scope = e7l.a(q6l.e(qhl.b(), k89.a))
    private val faceCache = u5a<FaceLandmark>()
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)

    private val warpConfig = run {
        val mappingMode = MappingMode.LEGACY_MAPPING
        val warpAlgorithm = MappingMode.SMOOTH_MLS
        val meshAlgorithm = MappingMode.SMOOTH_MLS
        // 网格尺寸高 32 位为宽，低 32 位为高
        val meshSize = MeshSizes.constrain(112, 112)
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
    private val mutex = n7a()

    /**
     * This lambda is only called from lazyLandmarkModel's initializer, so lazyWarpModel, declared
     * below, is already set by then. Calling it during construction would find it still null.
     */
    private val modelLoader = { lazyWarpModel.value }

    // 按需加载：首次使用时才创建检测模型
    private val lazyLandmarkModel: Lazy<FaceLandmarkDetector> = lazy { modelLoader() }
    private val lazyWarpModel: Lazy<FaceLandmarkDetector> = lazy { FaceLandmarkDetector() }

    @JvmField var warpedBitmap: Bitmap? = null
    var lastBitmap: Bitmap? = null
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
            cli.g(tu3.b) {
                lazyLandmarkModel.value
            }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorReporter.report(context, 1, "load Warp Model Fail")
            Log.e("FaceWarpRender", "load face warp resources failed", e)
            false
        }
    }

    suspend fun applyWarp(context: Context, bitmap: Bitmap): List<DetectedFace> {
        return lazyWarpModel.value.detect(context, bitmap, DetectOptions(4)).faces
    }

    fun combineParams(w: Int, h: Int, params: FaceParamsState): FaceWarpCombination {
        return FaceWarpCombination(
            w, h,
            params.faces.mapNotNull { face ->
                val landmark = faceCache.b(face.faceId) ?: return@mapNotNull null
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
                
                val paramStrengths = face.paramStrengths.mapNotNull { entry ->
                    val index = WarpParams.indexOf(entry.param).takeIf { it != 0 } ?: return@mapNotNull null
                    ParamStrength(
                        index = index,
                        strength = entry.strength
                    )
                }
                
                // A face whose entries all went unmatched produces no FaceWarpParam.
                if (paramStrengths.isEmpty()) {
                    return@mapNotNull null
                }
                
                FaceWarpParam(
                    faceId = face.faceId,
                    generation = generation,
                    landmark = landmark,
                    paramStrengths = paramStrengths
                )
            },
            warpConfig
        )
    }

    suspend fun renderWarp(context: Context, bitmap: Bitmap) {
        n7a.a(mutex) {
            // The mutex serializes calls. Detection reruns only when the bitmap differs from the
            // last one by Bitmap.sameAs.
            if (lastBitmap?.sameAs(bitmap) != true) {
                lastBitmap = bitmap
                detectLandmarks(context, bitmap)
            }
        }
    }

    suspend fun detectLandmarks(context: Context, bitmap: Bitmap) {
        // Any detection failure becomes an empty list, so the cache is still cleared and listeners
        // receive no faces.
        val faces = runCatching { applyWarp(context, bitmap) }.getOrElse { emptyList() }
        val w = bitmap.width
        val h = bitmap.height

        synchronized(sessionRef) {
            sessionRef.session?.reset()
        }
        // Params built after this detection carry the new generation.
        generation += 2
        // Cleared before refilling so face ids from the previous bitmap don't linger.
        faceCache.d()

        for (face in faces) {
            faceCache.h(face.faceId, FaceLandmark(LandmarkLayout, face.landmarks))
        }

        renderer.updateFaces(w, h, faces, generation)
        // 宽在高 32 位，高在低 32 位
        val size = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
        cli.g(k89.a) {
            callbackAdapter?.invoke(faces)
            resultListener?.invoke(faces, size)
        }
        logScoped {
            LogUtils.log("FaceWarpRender", "detectLandmarks: ${faces.size} faces detected")
        }
    }

    /**
     * PipelineCoroutine kind 20, moved here: the panel refresh on the main dispatcher finishes
     * before the bitmap is applied (BodyBeautifyFragment2.warpFaceBitmap launches it on [scope]).
     */
    fun applyFaceWarp(context: Context, bitmap: Bitmap): suspend CoroutineScope.() -> Unit = {
        val renderer = this@FaceWarpRenderer
        val refresh = PanelRefreshTask(renderer, null, 4)
        withContext(Dispatchers.Main, refresh)
        // applyBitmap: the bitmap step this class has as renderWarp (same arguments).
        renderer.renderWarp(context, bitmap)
    }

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
        e7l.g(scope, "FaceWarpRender closed")
        renderer.close()
    }
}
