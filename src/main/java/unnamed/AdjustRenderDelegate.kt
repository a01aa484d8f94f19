package unnamed

import android.graphics.Bitmap
import com.ralbenex.newphotofix.ui.opengl.ImageGlSurfaceView
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.concurrent.CancellationException
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class AdjustRenderDelegate(
    val glView: ImageGlSurfaceView?,
    private val isEnabled: Boolean,
    /** The colour behind the passes; a capture draws on transparent, then this is put back. */
    var backgroundColor: Long,
) : CloseableRenderer {

    /**
     * Cancelled by both close and onSurfaceCreated, then cleared by close.
     */
    private var continuation: CancellableContinuation<Bitmap>? = null
    /**
     * Built on first access, so close or onSurfaceCreated will create it if nothing used it
     * earlier.
     */
    private val adjustState by lazy {
        createSurfaceObjects()
    }

    private val lazyLut by lazy {
        LutFilter2(null, "", getAdjustState().primaryPass.width, getAdjustState().primaryPass.height).apply {
            initWithBitmap()
        }
    }

    private val lazyCurve by lazy {
        CurvesFilter(null, getAdjustState().primaryPass.width, getAdjustState().primaryPass.height).apply {
            // Master curve points are 0, 55/255 ≈ 0.216, 191/255 ≈ 0.749 and 1. The three channel
            // curves below are straight lines through 0.5.
            setRGBCurve(
                floatArrayOf(
                    0.0f,
                    55.0f / 255.0f,
                    191.0f / 255.0f,
                    1.0f
                )
            )
            setRedCurve(floatArrayOf(0.0f, 0.5f, 1.0f))
            setGreenCurve(floatArrayOf(0.0f, 0.5f, 1.0f))
            setBlueCurve(floatArrayOf(0.0f, 0.5f, 1.0f))

            initWithBitmap()
        }
    }

    fun getAdjustState(): RenderTarget {
        return adjustState
    }

    private val cubeBuffer by lazy { floatBufferOf(GPUImageRenderer.CUBE) }
    private val textureBuffer by lazy { floatBufferOf(TextureRotationUtil.TEXTURE_NO_ROTATION) }

    private fun floatBufferOf(values: FloatArray): FloatBuffer =
        ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
            put(values)
            flip()
        }

    suspend fun awaitBitmap(): Bitmap? {
        glView?.apply {
            // Filled by the GL event with the continuation waiting for the result
            val request = Ref.ObjectRef<CancellableContinuation<Bitmap>?>()
            return try {
                // Suspends until the queued GL event resumes this continuation with the rendered
                // bitmap. The render request below makes that event run.
                val bitmap = suspendCancellableCoroutine<Bitmap> { continuation ->
                    queueGlEvent(DeferredAccessor(request, this@AdjustRenderDelegate, continuation, this, 0))

                    requestGlRender()
                }
                // Any continuation the GL event stored in request gets the same outcome: the
                // bitmap, a cancellation, or the error, which is then rethrown.
                request.element?.resume(bitmap)
                bitmap
            } catch (e: Exception) {
                if (e is CancellationException) {
                    request.element?.cancel(e)
                } else {
                    request.element?.resumeWithException(e)
                }
                throw e
            }
        }

        LogUtils.error("GLView is null")

        return null
    }

    private fun createSurfaceObjects(): RenderTarget {
        return RenderTarget()
    }

    override fun close() {
        logLine("close called: releasing resources").w()
        try {
            adjustState.primaryPass.destroy()
            continuation?.cancel(null)
        } catch (e: Exception) {
            logLine("Error closing AdjustRenderDelegate: ${e.message}").e(throwable = e)
        }

        continuation = null
        logLine("close AdjustRenderDelegate").w()
    }

    fun requestRender() {
        glView?.requestGlRender()
    }

    private fun applyAdjustBean(mf1: AdjustFilterGroup, bf1: AdjustBean2?) {
        logLine("setAdjustBean: $bf1", "is global=${mf1 == getAdjustState().primaryPass}").e()

        // Reset first so keys missing from the bean fall back to defaults. A null bean leaves the
        // group reset.
        mf1.reset()
        if (bf1 == null) {
            return requestRender()
        }

        bf1.params.forEach { (key, value) -> mf1.updateFilterValue(mf1.findFilter(key), key, value) }

        bf1.hslList.forEach {
            mf1.apply {
                // For each target color, channel 0 is tint, 1 is saturation and 2 is brightness.
                setAdjustValue(it.tint, it.targetColor, 0)
                setAdjustValue(it.saturation, it.targetColor, 1)
                setAdjustValue(it.brightness, it.targetColor, 2)
            }
        }
    }

    fun applyAdjustParams(af1: AdjustBean?) {
        // Global values go to the primary pass and part values to the secondary pass. A null bean
        // resets both.
        applyAdjustBean(getAdjustState().primaryPass, af1?.global)
        applyAdjustBean(getAdjustState().secondaryPass, af1?.part)
        requestRender()
    }

    fun putImage(s: String, bitmap: Bitmap) {
        getAdjustState().setMask(s, bitmap)
        requestRender()
    }

    fun applyHslAdjust(mf1: AdjustFilterGroup, i3c1: HslPreset?) {
        mf1.reset()
        if (i3c1 == null) {
            requestRender()
            return
        }

        i3c1.data.forEach { (index, value) -> mf1.updateFilterValue(mf1.findFilter(index), index, value) }

        // A channel missing from a color's group stays 0. A later entry for the same channel
        // overwrites an earlier one.
        i3c1.hslData.groupBy { it.first }.forEach { (color, group) ->

            var tint = 0f
            var saturation = 0f
            var brightness = 0f

            group.forEach { (_, channel, value) ->
                when (channel) {
                    0 -> tint = value
                    1 -> saturation = value
                    2 -> brightness = value
                }
            }

            // If filter 14 is missing or the lookup throws, this color is skipped.
            val hslFilter = try {
                mf1.findFilter(14) as? FilterValueItem
            } catch (e: Exception) {
                null
            }

            hslFilter?.apply {
                val savedColor = this.colorIndex
                // Values 15 to 17 are written for the grouped color, then the filter's own color
                // index is restored.
                this.colorIndex = color

                this.setValue(tint, 15)
                this.setValue(saturation, 16)
                this.setValue(brightness, 17)
                this.colorIndex = savedColor
                mf1.dirty = true
                mf1.needsRecheck = true
            }
        }
        requestRender()
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        logLine("onSurfaceCreated: destroy previous resources if any").w()
        try {
            // Release previous resources if exist
            adjustState.primaryPass.destroy()
            continuation?.cancel(null)
        } catch (e: Exception) {
            logLine("Error during surface creation: ${e.message}").e(throwable = e)
        }
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
    }

    /**
     * Draws the passes over the view's texture at the surface size (ImageGlRenderer.onDrawFrame
     * inlined these lines; it now hands the frame on). A waiting capture gets this frame drawn on
     * a transparent background as a bitmap, then the background colour is restored.
     */
    override fun onDrawFrame(gl: GL10?) {
        val renderer = glView?.renderProxy ?: return
        val size = renderer.surfaceSize
        val currentTexture = renderer.textureId
        val filter = getAdjustState()
        filter.ifNeedInit()
        val secondaryFilter = filter.secondaryPass
        val primaryFilter = filter.primaryPass
        val width = (size shr 32).toInt()
        // The filter is resized only when the surface size differs from its output size.
        if (filter.outputWidth != width || filter.outputHeight != (size and 4294967295L).toInt()) {
            filter.onOutputSizeChanged(width, (size and 4294967295L).toInt())
        }
        val pendingCapture = continuation
        // A capture failure is caught as a Failure result, so the background colours below are
        // always restored. The request is cleared after one resume.
        if (pendingCapture != null) {
            val result = try {
                // Capture with a transparent background, then restore the delegate's color
                val transparent = PackedColor.Transparent
                filter.clearColor = transparent
                primaryFilter.clearColor = transparent
                secondaryFilter.clearColor = transparent
                Result.success(filter.drawToBitmap(currentTexture, cubeBuffer, textureBuffer))
            } catch (error: Throwable) {
                Result.failure(error)
            }
            filter.clearColor = backgroundColor
            primaryFilter.clearColor = backgroundColor
            secondaryFilter.clearColor = backgroundColor
            try {
                pendingCapture.resumeWith(result)
            } catch (error: Exception) {
                // An exception from the callback is logged so the frame still draws.
                logLine("Error resuming continuation: ${error.message}").e(throwable = error)
            }
            continuation = null
        }
        try {
            // A failure here is logged and drawing continues.
            FocusedBuffers.clear()
        } catch (error: Exception) {
            logLine("Error clearing focused buffers: ${error.message}").e(throwable = error)
        }
        filter.onDraw(currentTexture, cubeBuffer, textureBuffer)
    }
}
