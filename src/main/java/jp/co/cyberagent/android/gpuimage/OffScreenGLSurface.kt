/*
 * Runs an OpenGL ES 2.0 renderer off screen on its own HandlerThread, drawing into an EGL pbuffer
 * and copying each result into a Bitmap. The constructor starts the thread and queues EGL setup as
 * the first coroutine on that single-threaded dispatcher, so later work posted through
 * glDispatcher or glCoroutineScope runs after setup has finished. setRenderer queues the
 * renderer's surface callbacks, getBitmap draws frames and then reads the pixels back, and
 * changeSurfaceSize replaces the pbuffer. destroy sets an atomic flag that every entry point
 * checks, then frees GL and EGL objects on the GL thread and stops the thread.
 */
package jp.co.cyberagent.android.gpuimage

import android.graphics.Bitmap
import android.opengl.EGL14
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import androidx.core.graphics.createBitmap
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.egl.EGLSurface
import javax.microedition.khronos.opengles.GL10
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.modified.GPUImageNativeLibrary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class OffScreenGLSurface(
    width: Int,
    height: Int,
    isVerticalMirror: Boolean = true,
) {
    /**
     * Changed only by changeSurfaceSize on the GL thread; convertToBitmap reads width and height
     * on each readback to size the output bitmap.
     */
    public var width: Int = width
        private set
    public var height: Int = height
        private set

    /**
     * Read on every readback, so a change takes effect at the next getBitmap call.
     */
    public var isVerticalMirror: Boolean = isVerticalMirror

    private val glThread = HandlerThread("OffScreenGLSurfaceThread-${UUID.randomUUID()}").apply {
        start()
    }.also {
        Log.i(TAG, "create OffScreenGLSurface ${it.name}")
    }

    private lateinit var renderer: GLSurfaceView.Renderer
    /**
     * Set true only after onSurfaceCreated and onSurfaceChanged have run on the GL thread;
     * releaseGLResources skips the renderer cleanup while it is false.
     */
    private var rendererReady: Boolean = false

    /**
     * Parent of every coroutine in glCoroutineScope, so cancelling the scope in destroy cancels
     * any pending GL work.
     */
    private val glJob = Job()
    /**
     * Checked both before and after switching to the GL thread, because destroy can begin while a
     * caller waits to be dispatched.
     */
    private val destroyStarted = AtomicBoolean(false)
    public val glCoroutineScope: CoroutineScope

    /**
     * One looper means posted tasks run one at a time, in the order they were posted.
     */
    public val glDispatcher: HandlerDispatcher = Handler(glThread.looper)
        .asCoroutineDispatcher()

    private lateinit var egl10: EGL10
    private var eglConfig: EGLConfig? = null
    private lateinit var eglConfigs: Array<EGLConfig?>

    private lateinit var eglSurface: EGLSurface
    private lateinit var eglDisplay: EGLDisplay

    private lateinit var eglContext: EGLContext
    private var gl10: GL10? = null

    init {
        // 绑定到gl线程上的scope
        glCoroutineScope = CoroutineScope(glDispatcher + glJob)

        // This is the first task posted to the GL thread, so any non-immediate dispatch that comes
        // later sees these lateinit fields already set.
        glCoroutineScope.launch {
            val versions = IntArray(2)
            val surfaceAttr = intArrayOf(
                EGL10.EGL_WIDTH, this@OffScreenGLSurface.width,
                EGL10.EGL_HEIGHT, this@OffScreenGLSurface.height,
                EGL10.EGL_NONE
            )

            egl10 = EGLContext.getEGL() as EGL10
            eglDisplay = egl10.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)

            egl10.eglInitialize(eglDisplay, versions)

            eglConfig = chooseConfig()

            if (LIST_CONFIGS) {
                listConfig()
            }

            // 创建 context
            val contextAttrs = intArrayOf(
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL10.EGL_NONE,
            )
            // Client version 2 matches the EGL_OPENGL_ES2_BIT config requirement; EGL_NO_CONTEXT
            // means no objects are shared with another context.
            eglContext = egl10.eglCreateContext(
                eglDisplay,
                eglConfig,
                EGL10.EGL_NO_CONTEXT,
                contextAttrs,
            )

            // 创建 surface
            eglSurface = egl10.eglCreatePbufferSurface(
                eglDisplay,
                eglConfig,
                surfaceAttr,
            )

            // The same pbuffer is both the draw and the read surface, so onDrawFrame renders into
            // it and the readback reads from it. The binding holds only for this thread, so all GL
            // calls must run on glThread.
            egl10.eglMakeCurrent(
                eglDisplay,
                eglSurface,
                eglSurface,
                eglContext,
            )

            // gl 实例
            gl10 = eglContext.gl as GL10
        }
    }

    private fun chooseConfig(): EGLConfig? {
        // Asks for 8-bit RGBA with no depth or stencil buffer, which matches the ARGB_8888 bitmaps
        // produced by convertToBitmap.
        val configAttrs = intArrayOf(
            EGL10.EGL_DEPTH_SIZE, 0, // 深度不需要
            EGL10.EGL_STENCIL_SIZE, 0, // 模版也不需要
            EGL10.EGL_RED_SIZE, 8,
            EGL10.EGL_GREEN_SIZE, 8,
            EGL10.EGL_BLUE_SIZE, 8,
            EGL10.EGL_ALPHA_SIZE, 8,
            EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL10.EGL_NONE
        )
        val numConfigs = IntArray(1)

        // The first pass passes a null array only to learn how many configs match; the second pass
        // fills an array of that size.
        egl10.eglChooseConfig(eglDisplay, configAttrs, null, 0, numConfigs)

        val configs = numConfigs[0]
        eglConfigs = arrayOfNulls(configs)

        egl10.eglChooseConfig(eglDisplay, configAttrs, eglConfigs, configs, numConfigs)
        return eglConfigs[0]
    }

    /**
     * outBitmap is reused only if it is live, mutable, ARGB_8888 and exactly width×height.
     * Otherwise a new bitmap is allocated. For example, after a resize to 640×480, a 1280×720
     * outBitmap is ignored, so callers must use the returned bitmap. Returns null if the
     * allocation runs out of memory.
     */
    private fun convertToBitmap(outBitmap: Bitmap? = null): Bitmap? {
        var scratch = outBitmap
        if (
            scratch == null ||
            scratch.isRecycled ||
            !scratch.isMutable ||
            scratch.width != width ||
            scratch.height != height ||
            scratch.config != Bitmap.Config.ARGB_8888
        ) {
            try {
                scratch = createBitmap(width, height)
            } catch (e: OutOfMemoryError) {
                return null
            }
        }

        if (isVerticalMirror) {
            GPUImageNativeLibrary.adjustBitmap(scratch)
        }
        else {
            GPUImageNativeLibrary.adjustBitmapNoVerticalMirror(scratch)
        }
        return scratch
    }

    /**
     * Swaps the pbuffer for one of the new size while keeping the same context. The renderer is
     * told of the change only if one has been set.
     */
    suspend fun changeSurfaceSize(w: Int, h: Int) {
        if (destroyStarted.get()) return

        withContext(glDispatcher) {
            if (destroyStarted.get()) return@withContext
            width = w
            height = h

            val surfaceAttr = intArrayOf(
                EGL10.EGL_WIDTH, width,
                EGL10.EGL_HEIGHT, height,
                EGL10.EGL_NONE
            )

            egl10.eglDestroySurface(eglDisplay, eglSurface)
            eglSurface = egl10.eglCreatePbufferSurface(
                eglDisplay,
                eglConfig,
                surfaceAttr,
            )

            // Rebinding is needed because the previous binding pointed at the surface that was
            // just destroyed.
            egl10.eglMakeCurrent(
                eglDisplay,
                eglSurface,
                eglSurface,
                eglContext,
            )

            if (::renderer.isInitialized) {
                renderer.onSurfaceChanged(gl10, width, height)
            }
        }
    }

    private fun getConfigAttrib(config: EGLConfig?, attribute: Int): Int {
        val keyValue = IntArray(1)
        // A failed query yields 0, so a 0 in the config log can mean the attribute could not be
        // read.
        return if (egl10.eglGetConfigAttrib(eglDisplay, config, attribute, keyValue)) keyValue[0] else 0
    }

    /**
     * Called only when LIST_CONFIGS is true; it logs depth, stencil and colour bit sizes for every
     * matching config. One StringBuilder is reused and cleared for each line.
     */
    private fun listConfig() {
        Log.i(TAG, "Config List {")

        val logLine = StringBuilder(200)
        for (config in eglConfigs) {
            val d = getConfigAttrib(config, EGL10.EGL_DEPTH_SIZE)
            val s = getConfigAttrib(config, EGL10.EGL_STENCIL_SIZE)
            val r = getConfigAttrib(config, EGL10.EGL_RED_SIZE)
            val g = getConfigAttrib(config, EGL10.EGL_GREEN_SIZE)
            val b = getConfigAttrib(config, EGL10.EGL_BLUE_SIZE)
            val a = getConfigAttrib(config, EGL10.EGL_ALPHA_SIZE)

            logLine.setLength(0)
            logLine.append("    <d,s,r,g,b,a> = <")
                .append(d).append(",")
                .append(s).append(",")
                .append(r).append(",")
                .append(g).append(",")
                .append(b).append(",")
                .append(a).append(">")

            Log.i(TAG, logLine.toString())
        }
        Log.i(TAG, "}")
    }

    /**
     * Order matters here. The renderer's queued tasks are flushed and its textures and filter are
     * deleted while the context is still current. Only then is the context unbound and the
     * surface, context and display torn down. Each step has its own runCatching so a failure is
     * logged without skipping the later steps.
     */
    private fun releaseGLResources() {
        if (::renderer.isInitialized && rendererReady) {
            runCatching {
                // 绘制两帧, 执行 renderer 中排队的 GL 任务
                renderer.onDrawFrame(gl10)
                renderer.onDrawFrame(gl10)
            }.onFailure { Log.w(TAG, "flush renderer tasks failed", it) }

            // release gl resource in renderer
            (renderer as? GPUImageRenderer)?.also {
                runCatching {
                    it.deleteImageOnGL()
                }.onFailure  { Log.w(TAG, "delete image texture failed", it) }
                runCatching {
                    it.deleteFilterOnGL()
                }.onFailure  { Log.w(TAG, "destroy filter failed", it) }
            }
        }

        // If the setup coroutine never ran, there is nothing to release on the EGL side.
        if (!::egl10.isInitialized || !::eglDisplay.isInitialized) return

        runCatching {
            // detach surface
            if (::eglContext.isInitialized) {
                egl10.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)
            }
        }.onFailure {
            Log.w(TAG, "eglMakeCurrent release failed", it)
        }

        runCatching {
            if (::eglSurface.isInitialized) {
                egl10.eglDestroySurface(eglDisplay, eglSurface)
            }
        }.onFailure {
            Log.w(TAG, "eglDestroySurface failed", it)
        }

        runCatching {
            if (::eglContext.isInitialized) {
                egl10.eglDestroyContext(eglDisplay, eglContext)
            }
        }.onFailure {
            Log.w(TAG, "eglDestroyContext failed", it)
        }

        runCatching {
            egl10.eglTerminate(eglDisplay)
        }.onFailure {
            Log.w(TAG, "eglTerminate failed", it)
        }
    }

    /**
     * 销毁离屏纹理,(需要再次复用的请不要调用)
     */
    public fun destroy() {
        // compareAndSet lets only the first call go on; repeated or concurrent calls return at
        // once.
        if (!destroyStarted.compareAndSet(false, true)) {
            Log.i(TAG, "destroy ignored: already started")
            return
        }
        Log.i(TAG, "开始销毁离屏 surface")

        // The scope is not yet cancelled, so this release task is queued behind any GL work
        // already posted.
        glCoroutineScope.launch {
            try {
                releaseGLResources()
            }
            catch (e: Exception) {
                // Cancellation is rethrown so the coroutine still ends as cancelled and is not
                // logged as a failure.
                if (e is CancellationException) {
                    throw e
                }
                Log.e(TAG, "销毁离屏 surface error", e)
            }
        }.also {
            // Runs once the release job ends, whether it succeeded or not. Cancelling the scope
            // drops pending coroutines, and quitSafely lets already-due messages run before the
            // looper stops; it returns false if the looper is already quitting.
            it.invokeOnCompletion { err ->
                if (err != null && err !is CancellationException) {
                    Log.e(TAG, "销毁离屏 surface job error", err)
                }
                glCoroutineScope.cancel()
                try {
                    Log.i(TAG, "开始关闭离屏渲染线程")
                    val quitSafely = glThread.quitSafely()
                    if (quitSafely) {
                        Log.i(TAG, "关闭离屏渲染线程成功")
                    }
                    else {
                        Log.w(TAG, "关闭离屏渲染线程失败")
                    }
                }
                catch (e: Exception) {
                    Log.e(TAG, "离屏渲染线程关闭错误", e)
                }
            }
        }
    }

    /**
     * glDispatcher.immediate runs the block in place when the caller is already on the GL thread,
     * instead of re-posting it. After destroy has started, this throws CancellationException,
     * which coroutine callers see as cancellation.
     */
    public suspend fun <T> runOnGLThread(block: suspend () -> T): T {
        if (destroyStarted.get()) {
            throw kotlinx.coroutines.CancellationException("OffScreenGLSurface has been destroyed")
        }
        return withContext(glDispatcher.immediate) {
            if (destroyStarted.get()) {
                throw kotlinx.coroutines.CancellationException("OffScreenGLSurface has been destroyed")
            }
            block()
        }
    }

    /**
     * The renderer field is assigned on the caller's thread, while its surface callbacks are
     * posted to the GL thread. A later getBitmap call made from another thread is therefore queued
     * behind these callbacks.
     */
    public fun setRenderer(renderer: GLSurfaceView.Renderer) {
        if (destroyStarted.get()) return
        this.renderer = renderer
        glCoroutineScope.launch {
            if (destroyStarted.get()) return@launch
            renderer.onSurfaceCreated(gl10, eglConfig)
            renderer.onSurfaceChanged(gl10, width, height)
            rendererReady = true
        }
    }

    /**
     * renderFrameCount is clamped to at least 1, so 0 or -3 draws one frame. Drawing more than one
     * frame lets tasks queued in the renderer run before the readback.
     */
    public suspend fun getBitmap(
        outBitmap: Bitmap? = null,
        renderFrameCount: Int = DEFAULT_RENDER_FRAME_COUNT,
    ): Bitmap? {
        if (destroyStarted.get()) return null
        if (!::renderer.isInitialized) {
            Log.e(TAG, "getBitmap: Renderer was not set.")
            return null
        }

        return withContext(glDispatcher.immediate) {
            if (destroyStarted.get()) return@withContext null

            repeat(if (renderFrameCount < 1) 1 else renderFrameCount) {
                renderer.onDrawFrame(gl10)
            }

            convertToBitmap(outBitmap)
        }
    }

    /**
     * The filter is used here only for its OnAsyncFilterListener hooks. onDrawPre runs in the
     * caller's context before the switch; onDrawAfter runs on the GL thread after drawing and
     * before the readback.
     */
    public suspend fun getBitmap(
        inputBitmap: Bitmap,
        outBitmap: Bitmap? = null,
        filter: GPUImageFilter,
        renderFrameCount: Int = DEFAULT_RENDER_FRAME_COUNT,
    ): Bitmap? {
        if (destroyStarted.get()) return null
        if (!::renderer.isInitialized) {
            Log.e(TAG, "getBitmap: Renderer was not set.")
            return null
        }

        (filter as? OnAsyncFilterListener)?.onDrawPre(inputBitmap, glDispatcher)

        return withContext(glDispatcher.immediate) {
            if (destroyStarted.get()) return@withContext null

            repeat(if (renderFrameCount < 1) 1 else renderFrameCount) {
                renderer.onDrawFrame(gl10)
            }

            (filter as? OnAsyncFilterListener)?.onDrawAfter(inputBitmap, glDispatcher)
            convertToBitmap(outBitmap)
        }
    }

    public companion object {
        private const val TAG = "OffScreenGLSurface"
        /**
         * Compile-time switch for listConfig; while it is false, setup logs no configs.
         */
        private const val LIST_CONFIGS = false
        /**
         * Default number of frames getBitmap draws before reading back, enough to flush tasks
         * queued in the renderer.
         */
        const val DEFAULT_RENDER_FRAME_COUNT = 2
    }

}
