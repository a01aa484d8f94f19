/*
 * Runs a beauty effect as a GPUImage filter. onDrawPre checks the bitmap size, assigns
 * inputParams.c() to drawParams, passes the bitmap to the pipeline queue and calls render(), which
 * stores a BeautyRenderInput in renderState and uploads the bitmap to a GL texture. onDraw then
 * reads renderState, pushes the scaled parameters into the render or export session, draws the
 * session's texture through the parent shader and publishes outputParams. renderState is only set
 * by render(), so onDraw draws nothing until onDrawPre has run. The first upload records a thread
 * and EGL context, and onDraw and onDestroy expect that same thread.
 */
package unnamed

import android.graphics.Bitmap
import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.GLES20
import jp.co.cyberagent.android.gpuimage.OnAsyncFilterListener
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import java.nio.ByteBuffer
import java.nio.FloatBuffer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import beautyengine.BeautyLoadRequest
import beautyengine.BeautyParams
import beautyengine.BeautyRenderInput
import beautyengine.BeautyRenderState
import beautyengine.ByteKey
import beautyengine.ExportSession
import beautyengine.FaceParams
import beautyengine.FilterSpec
import beautyengine.ModelPipeline
import beautyengine.RenderSession
import beautyengine.Shader

/**
 * The fragment shader samples at 1.0 - y, which flips the image vertically, and multiplies rgb by
 * alpha, so the output is premultiplied.
 */
class BeautyFilter(private val exportMode: Boolean) :
    GPUImageFilter(
        "attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", """
            precision highp float;
            varying highp vec2 textureCoordinate;
            uniform sampler2D inputImageTexture;
            void main() {
                vec4 c = texture2D(inputImageTexture, vec2(textureCoordinate.x, 1.0-textureCoordinate.y));
                gl_FragColor = vec4(c.rgb*c.a, c.a);
            }
        """,
    ),
    OnAsyncFilterListener {

    var filterSpec: FilterSpec = FilterSpec(emptyList(), null)
        private set

    @Volatile
    var outputParams: BeautyParams? = null
        private set

    @Volatile
    internal var inputParams = BeautyParams()
    private var drawParams = BeautyParams()
    private var lastBitmap: Bitmap? = null
    private var cachedBitmap: Bitmap? = null
    private var cachedSpec: FilterSpec? = null
    private var lastState = 0
    private val stateHolder = LazyValue(ByteKey(12), null)
    private var unlockPending = false
    private var renderState: BeautyRenderInput? = null
    private var renderSession: RenderSession? = null
    private var exportSession: ExportSession? = null
    private var glContext: EGLContext? = null
    private var renderThread: Thread? = null
    private var outputTexture = 0
    private var beautyTexture = 0
    private val queue = ModelPipeline(24)
    private var generation = Int.MIN_VALUE
    private var lastGeneration = Int.MIN_VALUE
    private var lastSize = Int.MIN_VALUE
    private var version = 0

    override suspend fun onDrawPre(originalBitmap: Bitmap, cancel: CoroutineContext) {
        // 1..<4501 accepts 1 to 4500 inclusive: a width of 4500 passes, while 0 or 4501 logs a
        // warning and returns, leaving renderState from the previous frame.
        if (originalBitmap.isRecycled || originalBitmap.width !in 1..<4501 || originalBitmap.height !in 1..<4501) {
            LogUtils.logWarning(
                "Beauty input must be 1..4500 pixels per dimension",
            )
            return
        }
        drawParams = inputParams.c()
        // Bitmap and spec are compared by reference, so an equal but distinct spec object still
        // counts as a change; NonCancellable lets the hand-off finish even if the caller is
        // cancelled.
        if (originalBitmap !== cachedBitmap || generation != originalBitmap.generationId || drawParams.b !== cachedSpec) {
            withContext(NonCancellable) {
                queue.give(originalBitmap)
            }
        }
        // This extra render runs only when the value at 1000 is at least 0.5, no filter is
        // selected, no unlock is pending and drawParams.b is null.
        if (drawParams.a(1000) >= 0.5f && filterSpec.b == null && !unlockPending && drawParams.b == null) {
            withContext(NonCancellable) {
                render(originalBitmap)
            }
        }
        // Throws CancellationException here if the caller was cancelled while the NonCancellable
        // blocks ran.
        coroutineContext.ensureActive()
        if (filterSpec.b == null) {
            drawParams.b(0f, 1000)
        }
        // This last render runs in the supplied context, so cancelling that context can stop it.
        withContext(cancel) {
            render(originalBitmap)
        }
    }

    override suspend fun onDrawAfter(
        originalBitmap: Bitmap,
        cancel: CoroutineContext,
    ) {
    }

    override fun onDraw(
        cameraTexture: Int,
        vertexBuffer: FloatBuffer,
        textureBuffer: FloatBuffer,
    ) {
        val input = renderState ?: return
        // Throws IllegalStateException unless called on the thread and EGL context that rq
        // recorded at the first upload.
        check(renderThread === Thread.currentThread() && glContext == EGL14.eglGetCurrentContext())
        val now = drawParams
        val spec = filterSpec
        val list = spec.a
        val current = spec.b
        val texture: Int
        val clear = FaceParams(
            now.a(36),
            now.a(19),
            now.a(25),
            now.a(4),
            now.a(5),
        )
        // Scaling example: a stored 0.5 gives noise 3.0, highlight 1.0 and foreground 1.0.
        val noise = now.a(0) * 6f
        val highlight = now.a(1) * 2f
        val shadow = now.a(35)
        val background = now.a(2)
        val request2 = now.a(34)
        val foreground = now.a(3) * 2f
        // The style flag only applies when a filter is selected
        val styleEnabled = current != null && now.a(1000) >= 0.5f
        val value = ShaderParams2(
            noise,
            background,
            foreground,
            highlight,
            shadow,
            styleEnabled,
            request2,
            774,
        )
        // Every key maps to the same clear instance; with duplicate keys associateBy keeps the
        // last entry, and the LinkedHashMap keeps list order.
        val target = list.associateBy({ it.a }, { clear })
        val uniform = BeautyParameters(value, LinkedHashMap(target))
        val export = exportSession
        try {
            // In export mode the session must be in state 2. It moves to 3 during the render and
            // to 4 on success. On failure it goes back to 2 and the error is rethrown.
            if (exportMode) {
                if (export == null) {
                    exportSession = null
                    return
                }
                val rt = export.b as RenderSession
                check(export.a == 2) {
                    "Export session must be ready and has only one successful render"
                }
                export.a = 3
                try {
                    rt.b()
                    check(!rt.x)
                    rt.y.update(uniform)
                    texture = rt.q(input)
                    export.a = 4
                } catch (e: Throwable) {
                    export.a = 2
                    throw e
                }
            } else {
                // Without a render session, any export session is released and the frame is
                // skipped.
                val rt = renderSession ?: run {
                    export?.a(false)
                    exportSession = null
                    return
                }
                rt.b()
                check(!rt.x)
                rt.y.update(uniform)
                texture = rt.q(input)
            }
            // The parent passes client-side FloatBuffers to the vertex attributes, so no
            // GL_ARRAY_BUFFER may be bound. Blending is turned off so the premultiplied output
            // replaces the target.
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)
            GLES20.glDisable(GLES20.GL_BLEND)
            super.onDraw(texture, vertexBuffer, textureBuffer)

            // Reached only when the parent draw did not throw, so outputParams never describes a
            // failed frame.
            val snapshot = drawParams.c()
            snapshot.b = filterSpec
            outputParams = snapshot
        } catch (t: Throwable) {
            export?.a(false)
            exportSession = null
            throw t
        }
        export?.a(false)
        exportSession = null
    }

    override fun onDestroy() {
        // A call from a thread other than the recorded one only logs and returns, so nothing is
        // released.
        if (renderThread != null && renderThread !== Thread.currentThread()) {
            LogUtils.s("Check failed.")
            return
        }
        // True when a context was recorded but is not current. In that case the textures are not
        // deleted, since GL calls would reach the wrong context, and the flag is passed to both
        // session releases.
        val inherited =
            glContext != null && glContext != EGL14.eglGetCurrentContext()
        renderSession?.p(inherited)
        renderSession = null
        exportSession?.a(inherited)
        exportSession = null
        if (!inherited) {
            if (outputTexture != 0) {
                GLES20.glDeleteTextures(1, intArrayOf(outputTexture), 0)
            }
            if (beautyTexture != 0) {
                GLES20.glDeleteTextures(1, intArrayOf(beautyTexture), 0)
            }
        }
        // Texture ids and lastGeneration are reset so the next rq uploads a new texture instead of
        // reusing a deleted id.
        outputTexture = 0
        beautyTexture = 0
        lastGeneration = Int.MIN_VALUE
        lastBitmap = null
        renderState = null
        cachedBitmap = null
        filterSpec = FilterSpec(emptyList(), null)
        cachedSpec = null
        outputParams = null
        inputParams = BeautyParams()
        drawParams = BeautyParams()
        super.onDestroy()
    }

    private suspend fun render(bitmap: Bitmap) {
        queue.give(bitmap)
        // renderState is first set without an output bitmap or load request, and is replaced once
        // Shader.a and rq return. If either throws, the partial one remains.
        val state = BeautyRenderState(
            bitmap = bitmap,
            beautyParams = drawParams,
            filterSpec = filterSpec,
            hasUnlockedFilter = !unlockPending,
            faces = emptyList(),
        )
        renderState = BeautyRenderInput(
            state = state,
            outputBitmap = null,
            loadRequest = null,
        )

        // The last argument is the pixel count: 1920 x 1080 gives 2,073,600.
        val outputBitmap =
            Shader.a(state, beautyTexture, bitmap.width * bitmap.height)

        val input =
            BeautyRenderInput(
            state = state,
            outputBitmap = outputBitmap,
            loadRequest = rq(bitmap),
        )
        renderState = input
    }



    /**
     * Returns the cached texture id and the bitmap's size, uploading only when the cache rule
     * below calls for it.
     */
    private fun rq(bitmap: Bitmap): BeautyLoadRequest {
        // The first upload records the render thread and its EGL context; every later one must come from them.
        if (renderThread == null) {
            renderThread = Thread.currentThread()
            glContext = EGL14.eglGetCurrentContext()
        }
        check(renderThread === Thread.currentThread() && glContext == EGL14.eglGetCurrentContext())
        // The texture is uploaded again when it is missing, no longer valid in the current
        // context, or was made from a different bitmap or bitmap generation.
        if (outputTexture == 0 || GLES20.glIsTexture(outputTexture).not() ||
            bitmap !== lastBitmap || bitmap.generationId != lastGeneration
        ) {
            // The old id is deleted only while it is still a live texture in the current context.
            if (outputTexture != 0 && GLES20.glIsTexture(outputTexture)) {
                GLES20.glDeleteTextures(1, intArrayOf(outputTexture), 0)
            }
            // Zeroed before the upload so that, if uploadTexture throws, the next call retries
            // instead of keeping a deleted id.
            outputTexture = 0
            outputTexture = uploadTexture(bitmap, false)
            lastBitmap = bitmap
            lastGeneration = bitmap.generationId
        }
        return BeautyLoadRequest(
            texture = outputTexture,
            width = bitmap.width,
            height = bitmap.height,
        )
    }

    private fun uploadTexture(bitmap: Bitmap, flip: Boolean): Int {
        val max = IntArray(1)
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, max, 0)
        // The limit is the smaller of 4500 and GL_MAX_TEXTURE_SIZE: on a device reporting 4096, a
        // 4500-wide bitmap fails with IllegalArgumentException.
        require(bitmap.width <= minOf(4500, max[0]) && bitmap.height <= minOf(4500, max[0])) {
            "Beauty texture ${bitmap.width}x${bitmap.height} exceeds GL limit ${max[0]}"
        }
        // The current texture binding and unpack alignment are saved so the finally block can
        // restore them for the caller.
        val oldTexture = IntArray(1)
        val oldAlignment = IntArray(1)
        GLES20.glGetIntegerv(GLES20.GL_TEXTURE_BINDING_2D, oldTexture, 0)
        GLES20.glGetIntegerv(GLES20.GL_UNPACK_ALIGNMENT, oldAlignment, 0)
        val texture = IntArray(1)
        GLES20.glGenTextures(1, texture, 0)
        return try {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0])
            GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER,
                GLES20.GL_LINEAR,
            )
            GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_LINEAR,
            )
            GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_WRAP_S,
                GLES20.GL_CLAMP_TO_EDGE,
            )
            GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_WRAP_T,
                GLES20.GL_CLAMP_TO_EDGE,
            )
            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1)
            // Storage is allocated with null data and then filled one row at a time, so only a
            // buffer of width x 4 bytes is needed at once.
            GLES20.glTexImage2D(
                GLES20.GL_TEXTURE_2D,
                0,
                GLES20.GL_RGBA,
                bitmap.width,
                bitmap.height,
                0,
                GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE,
                null,
            )
            val row = IntArray(bitmap.width)
            val bytes = ByteBuffer.allocateDirect(row.size * 4)
            // With flip true, rows are read bottom-up; rq passes false, so rows keep their order.
            for (y in 0 until bitmap.height) {
                bitmap.getPixels(
                    row,
                    0,
                    bitmap.width,
                    0,
                    if (flip) bitmap.height - 1 - y else y,
                    bitmap.width,
                    1,
                )
                bytes.clear()
                // Each ARGB int is repacked as R, G, B, A bytes: 0x80FF0000 becomes FF 00 00 80,
                // and toByte keeps the low 8 bits.
                for (argb in row) {
                    bytes
                        .put((argb shr 16).toByte())
                        .put((argb shr 8).toByte())
                        .put(argb.toByte())
                        .put((argb ushr 24).toByte())
                }
                // flip() sets the limit to the bytes written and the position to 0, so GL reads
                // exactly one row.
                bytes.flip()
                GLES20.glTexSubImage2D(
                    GLES20.GL_TEXTURE_2D,
                    0,
                    0,
                    y,
                    bitmap.width,
                    1,
                    GLES20.GL_RGBA,
                    GLES20.GL_UNSIGNED_BYTE,
                    bytes,
                )
            }
            // Any pending GL error, including one raised before this method, fails the upload.
            check(GLES20.glGetError() == GLES20.GL_NO_ERROR) {
                "Beauty texture upload failed"
            }
            texture[0]
        } catch (t: Throwable) {
            // The new texture is deleted before rethrowing, so a failed upload leaves no texture
            // behind.
            GLES20.glDeleteTextures(1, texture, 0)
            throw t
        } finally {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, oldTexture[0])
            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, oldAlignment[0])
        }
    }

}
