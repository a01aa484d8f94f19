/*
 * Renders face effects into an intermediate texture, then has the base GPUImage filter draw that
 * texture with a shader that flips the vertical texture coordinate and premultiplies RGB by alpha.
 * Landmarks come in through setFaces, or through setFaceData, which queues a task with runOnDraw.
 * onDraw runs queued tasks first, draws only once a renderer and input texture exist, and merges
 * per-face eye states into the effect layers before rendering. processFaces uses a mutex to run
 * refinements one at a time and reuses the last result while the bitmap and faces are unchanged.
 * onDestroy resets all GL-bound state and may run only on the recorded GL thread, if one is set.
 */
package unnamed

import android.graphics.Bitmap
import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.GLES20
import android.os.Debug
import java.nio.FloatBuffer
import jp.co.cyberagent.android.gpuimage.OnAsyncFilterListener
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * When source is non-null, processFaces returns it scaled to the output bitmap instead of
 * computing or caching a refinement.
 */
class FaceMakeupFilter(private val source: MakeupFaceRefinement?) : GPUImageFilter(VERTEX_SHADER, FRAGMENT_SHADER), OnAsyncFilterListener {

    private var renderer : FaceEffectRenderer? = null
    private var faceTracker: AdCoordinator? = null
    /**
     * GL_NONE means there is no input texture yet, and onDraw returns without drawing.
     */
    private var textureHandle = GLES20.GL_NONE
    private var lastBitmap: Bitmap? = null
    private var lastGeneration = Int.MIN_VALUE

    /** Face landmarks last passed to [setFaces] */
    private var faces: List<FaceLandmarks> = emptyList()

    /** Face landmarks drawn by [onDraw]; follows [faces] and is reset to it on destroy */
    private var facesCache: List<FaceLandmarks> = emptyList()

    /** Cleared whenever the faces change or the filter is destroyed */
    private var needsUpdate = false

    /** Eye states per face, applied to the face layers in [onDraw] */
    private var makeupMap: Map<Int, FaceEyeStates> = emptyMap()

    private val cache = MapCache()
    private val cacheLut = LookupCache()
    /**
     * Guards the processFaces cache: lastInput, lastBitmapId, lastFaces and cachedResult.
     */
    private val mutex = Mutex()
    private var lastInput: Bitmap? = null
    private var lastBitmapId = Int.MIN_VALUE
    private var lastFaces: List<FaceLandmarks> = emptyList()
    private var cachedResult: MakeupFaceRefinement? = null
    private var stateMaps : EffectLayers = EffectLayers()
    init {
        cache.entries = emptyMap()
        cacheLut.entries = emptyMap()
    }
    /**
     * Set after each completed render in onDraw and cleared on destroy.
     */
    private var drawn: Boolean = false
    /**
     * onDraw requires the current thread and EGL context to match these two fields, and onDestroy
     * releases GL resources against the stored context.
     */
    private var eglContext: EGLContext? = null
    private var glThread: Thread? = null
    private var photoIndex = 0
    private var sampleCount = 0
    /** 上次 [onDrawAfter] 记下的时刻，[logReadbackTime] 用它算 host 侧 readback 墙钟。
     *  0 = 未记录。 */
    @Volatile
    private var readbackStartNanos: Long = 0L

    /** Runs only the base [GPUImageFilter.onInit]. */
    fun superOnInit() {
        super.onInit()
    }

    /** readback 墙钟探针：记录从 [readbackStartNanos] 到当前的 wall ms；为 0 时跳过。 */
    fun logReadbackTime() {
        // Reading and then zeroing the stamp means each mark from onDrawAfter is logged at most
        // once.
        val start = readbackStartNanos
        readbackStartNanos = 0L
        if (start != 0L) {
            logElapsed("host.readbackAndReturn", start)
        }
    }

    /** Logs the wall time since [startNanos] under the "Makeup" tag when logging is enabled. */
    private fun logElapsed(label: String, startNanos: Long, vararg extra: Any?) {
        val config = LogUtils.config()
        val level = config.level
        val mode = config.mode
        if (!config.enabled) return
        val (savedLevel, savedMode) = synchronized(config) { config.level to config.mode }
        config.level = level
        config.mode = mode
        try {
            // Elapsed time is nanoseconds divided by one million, so a 2,500,000 ns gap logs
            // wallMs=2.5.
            LogUtils.debug("Makeup", "$label wallMs=${(System.nanoTime() - startNanos) / 1_000_000.0}", *extra)
        } finally {
            synchronized(config) {
                // The saved values are written back only if no other caller changed level or mode
                // in the meantime.
                if (config.level == level && config.mode == mode) {
                    config.level = savedLevel
                    config.mode = savedMode
                }
            }
        }
    }

    override fun onDestroy() {

        // If a GL thread was recorded, destroy must run on it, or check throws
        // IllegalStateException.
        check(glThread == null || glThread === Thread.currentThread())

        // Renderer and tracker are told to release in their owning context when a context was
        // recorded and it is not the current one.
        val releaseInOwningContext = eglContext != null && eglContext != EGL14.eglGetCurrentContext()
        renderer?.release(releaseInOwningContext)
        renderer = null
        synchronized(cache) { cache.entries = emptyMap() }
        synchronized(cacheLut) { cacheLut.entries = emptyMap() }
        faceTracker?.release(releaseInOwningContext)
        faceTracker = null
        textureHandle = GLES20.GL_NONE
        lastBitmap = null
        lastGeneration = Int.MIN_VALUE
        // facesCache is reset to the latest landmarks from setFaces, so the next draw after
        // re-init uses them.
        facesCache = faces
        makeupMap = emptyMap()
        needsUpdate = false
        drawn = false
        eglContext = null
        glThread = null
        super.onDestroy()
    }

    override fun onDraw(textureId: Int, cubeBuffer: FloatBuffer, textureBuffer: FloatBuffer) {

        // Queued tasks, such as those from setFaceData, run before the early returns, so they
        // execute even when nothing is drawn.
        runPendingOnDrawTasks()

        val renderer = renderer ?: return
        if (textureHandle == GLES20.GL_NONE) return
        check(glThread === Thread.currentThread() && eglContext == EGL14.eglGetCurrentContext())

        val input = FaceInput(
            InputFrame(
                textureHandle,
                photoIndex,
                sampleCount,
            ),
            facesCache,
        )
        val _dbgSdkStart = System.nanoTime()
        val _dbgCpuStart = Debug.threadCpuTimeNanos()

        val effectLayers = (stateMaps)
        val _dbgMakeup = (makeupMap)
        // A face with no eye state keeps its layer unchanged. Otherwise each eye's layer is kept
        // only when its status is VISIBLE or NOT_EVALUATED, and any other status nulls that eye,
        // while the visibility fields always take toVisibility.
        val lens = effectLayers.faceLayers.mapValues { (k, v) ->
            val out = _dbgMakeup[k]
            if (out == null)
                v
            else {
                val leftEye = out.leftEye
                val rightEye = out.rightEye
                val rightVis = if (rightEye.status == EyeStatus.VISIBLE || rightEye.status == EyeStatus.NOT_EVALUATED) v.rightEye else null
                val leftVis = if (leftEye.status == EyeStatus.VISIBLE || leftEye.status == EyeStatus.NOT_EVALUATED) v.leftEye else null
                val rightStat = rightEye.toVisibility()
                val leftStat = leftEye.toVisibility()
                v.copy(rightEye = rightVis, leftEye = leftVis, rightEyeVisibility = rightStat, leftEyeVisibility = leftStat)
            }

        }
        // Copying leaves stateMaps unmodified, so eye filtering is recomputed from the original
        // layers on every frame.
        val t = effectLayers.copy(faceLayers = lens)
        renderer.updateLayers(t)

        // The returned texture, not the incoming textureId, is what the base filter draws.
        val targetTexture = renderer.render(input)

        val cpuMs = (Debug.threadCpuTimeNanos() - _dbgCpuStart) / 1_000_000.0
        val summary = "cpuMs=$cpuMs, photo=${photoIndex}x$sampleCount, faces=${facesCache.size}"
        // Per-pass timings are logged only when the renderer exposes a profiler; otherwise an
        // empty map is logged.
        val passTimings = renderer.profiler?.let { profiler ->
            profiler.passes.mapValues { (_, pass) ->
                PassTiming(pass.timing.name, pass.timing.count, pass.timing.durationMs, pass.active)
            }
        }
        logElapsed("sdk.render", _dbgSdkStart, summary, passTimings ?: emptyMap<Any?, Any?>())
        drawn = true
        // Reset GL state before the base filter draws
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER,0)
        GLES20.glDisable(GLES20.GL_BLEND)
        val _dbgSurfaceStart = System.nanoTime()
        super.onDraw(targetTexture, cubeBuffer, textureBuffer)
        logElapsed("host.copySubmit", _dbgSurfaceStart)
    }

    override suspend fun onDrawAfter(p0: Bitmap, context: CoroutineContext) {

        // Only stamps the time; logReadbackTime later turns it into a wall-time log.
        readbackStartNanos = System.nanoTime()
    }

    override suspend fun onDrawPre(p0: Bitmap, context: CoroutineContext) {
        val _dbgSdk = System.nanoTime()
        // PrepareFrameTask runs in the caller-supplied context and receives the start timestamp.
        withContext(context, PrepareFrameTask(this, p0, _dbgSdk))
    }

    suspend fun runOnDefault(input: ChildViewMap): Any? {

        return withContext(Dispatchers.IO, MultiTaskCoroutine2(input, this, 5))
    }

    suspend fun processFaces(output: Bitmap, faceList: List<FaceLandmarks>): MakeupFaceRefinement {
        mutex.withLock {

            val preset = source
            if (preset != null) {
                return preset.scaledTo(output.width, output.height)
            }

            // A cache hit needs the same Bitmap instance, an unchanged generationId (pixels not
            // modified since) and an equal face list.
            if (lastInput === output && lastBitmapId == output.generationId && lastFaces == faceList) {
                cachedResult?.let { return it }
            }
            val result = withContext(Dispatchers.Default, MultiTaskCoroutine2(output, faceList, 6)) as MakeupFaceRefinement
            lastInput = output
            lastBitmapId = output.generationId
            // Landmarks are deep-copied, so later changes to the caller's list cannot make a stale
            // cache entry compare equal.
            lastFaces = faceList.map { it.copy(landmarks = it.landmarks.deepCopy()) }
            cachedResult = result
            return result
        }

    }

    fun setFaces(newFaces: List<FaceLandmarks>){

        // True when both lists match by size, id and landmark points in order; then nothing
        // changes. For example, the same ids with one point moved gives false, and the faces are
        // replaced.
        val needUpdate = faces.size == newFaces.size
                && faces.indices.all {
                    faces[it].id == newFaces[it].id &&
                            faces[it].landmarks.points.contentEquals(newFaces[it].landmarks.points)
                }

        if (needUpdate) return

        faces = newFaces
        facesCache = newFaces
        // Old eye states are dropped, so new faces draw with unfiltered eye layers until new
        // states are set.
        makeupMap = emptyMap()
        needsUpdate = false
    }


   fun setFaceData( dr : DetectionResult2){
       runOnDraw(
           FaceTracker6(
               this,
               dr.faces.map { face ->
                   val points = face.points.copyOf()
                   val validLandmarkCount = 478
                   // Points are stored as coordinate pairs: 478 landmarks need 956 floats. For
                   // example, 936 floats selects COMPACT, while 956 or more selects FULL.
                   val k = when(points.size < validLandmarkCount * 2 ){
                       (true)->Topology.COMPACT
                       else-> Topology.FULL
                   }
                   FaceLandmarks(face.id, LandmarkSet(k, points), null, null)
               },
               0,
           )
       )
   }

    companion object {
        private const val VERTEX_SHADER =
            "attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}"

        /**
         * Samples at 1 - y to flip the image vertically and outputs premultiplied colour.
         */
        private const val FRAGMENT_SHADER =
            "\n            precision highp float;\n            varying highp vec2 textureCoordinate;\n            uniform sampler2D inputImageTexture;\n            void main() {\n                vec4 c = texture2D(inputImageTexture, vec2(textureCoordinate.x, 1.0-textureCoordinate.y));\n                gl_FragColor = vec4(c.rgb*c.a, c.a);\n            }\n        "
    }

}
