/*
 * Renders adjustment passes over an OpenGL view's texture and turns single frames into bitmaps on
 * request. awaitBitmap queues a CaptureRequest GL event that stores the waiting continuation in
 * the shared continuation field; the next onDrawFrame draws that frame to a bitmap on a
 * transparent background, resumes the continuation and clears the field. Adjustment beans and HSL
 * presets reset and refill the primary and secondary passes of a lazily built RenderTarget, then
 * request a render. Without GL, renderGlobalPass runs the changed primary-pass filters over the
 * view's last image through BitmapRenderer. onSurfaceCreated and close destroy the primary pass
 * and cancel any waiting capture.
 */
package unnamed

import android.graphics.Bitmap
import android.opengl.GLES20
import com.ralbenex.newphotofix.ui.opengl.ImageGlSurfaceView
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.concurrent.CancellationException
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import jp.co.cyberagent.android.gpuimage.BitmapRenderer
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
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
     * The capture waiting for the next frame. Only CaptureRequest sets it, on the GL thread.
     * onDrawFrame resumes it and sets it back to null, and close and onSurfaceCreated cancel it.
     */
    private var continuation: CancellableContinuation<Bitmap>? = null
    @get:JvmName("adjustStateValue")
    private val adjustState by lazy {
        createSurfaceObjects()
    }

    private val lazyLut by lazy {
        LutFilter2(null, "", getAdjustState().primaryPass.outputWidth, getAdjustState().primaryPass.outputHeight).apply {
            initWithBitmap()
        }
    }

    private val lazyCurve by lazy {
        CurvesFilter(null, getAdjustState().primaryPass.outputWidth, getAdjustState().primaryPass.outputHeight).apply {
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

    /**
     * GL vertex calls need direct, native-order buffers. Both buffers are shared by every draw and
     * every capture.
     */
    private val cubeBuffer by lazy { floatBufferOf(GPUImageRenderer.CUBE) }
    private val textureBuffer by lazy { floatBufferOf(TextureRotationUtil.TEXTURE_NO_ROTATION) }

    /**
     * Each float takes 4 bytes, so an 8-float array needs 32 bytes. flip sets the position back to
     * 0 so GL reads from the first value.
     */
    private fun floatBufferOf(values: FloatArray): FloatBuffer =
        ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
            put(values)
            flip()
        }

    /**
     * Suspends until the next GL frame has been captured. It returns null only when there is no
     * view. A capture that this call displaced gets the same bitmap or the same failure, and then
     * the outcome is returned or rethrown.
     */
    suspend fun awaitBitmap(): Bitmap? {
        // No GL context here (Robolectric): the global pass's filters run on the view's image.
        if (!BitmapRenderer.glAvailable) return glView?.let { renderWithoutGl(it) }
        glView?.apply {
            // Filled by the GL event with the continuation waiting for the result
            val request = Ref.ObjectRef<CancellableContinuation<Bitmap>?>()
            return try {
                val bitmap = suspendCancellableCoroutine<Bitmap> { continuation ->
                    queueGlEvent(CaptureRequest(request, this@AdjustRenderDelegate, continuation))

                    requestGlRender()
                }
                // The displaced capture never gets a frame of its own, so it receives this one.
                request.element?.resume(bitmap)
                bitmap
            } catch (e: Exception) {
                // On cancellation the displaced capture is cancelled too. Other errors are passed
                // on to it as failures.
                if (e is CancellationException) {
                    request.element?.cancel(e)
                } else {
                    request.element?.resumeWithException(e)
                }
                throw e
            }
        }

        // Only reached when glView is null, because the apply block always returns.
        LogUtils.error("GLView is null")

        return null
    }

    /**
     * The view's last image through the global pass's filters that change it, in the pass's order,
     * by the stand-in's arithmetic; null when one of them can't be drawn so.
     */
    private fun renderWithoutGl(view: ImageGlSurfaceView): Bitmap? {
        val renderer = view.renderProxy
        // Uses the argument of the newest pending RenderTask, read under the lock on the task
        // list, or else the pending bitmap. If neither exists, the result is null.
        return renderGlobalPass(synchronized(renderer.pendingTasks) { renderer.pendingTasks.filterIsInstance<RenderTask>().lastOrNull()?.argument }
            ?: renderer.pendingBitmap ?: return null)
    }

    /** [input] through the global pass's filters that change it, as [renderWithoutGl] draws the view's image. */
    fun renderGlobalPass(input: Bitmap): Bitmap? {
        var result = input
        // Only FilterItem3 entries are used, and unchanged ones are skipped. Each output feeds the
        // next filter: with changed filters A and B, the input goes through A and then B. If any
        // render returns null, the whole pass returns null.
        val items = (getAdjustState().primaryPass.filters as List<*>).filterIsInstance<FilterItem3>()
        for (item in items.filter { it.hasChanges() }.sortedWith(FilterItemOrder())) {
            result = BitmapRenderer.render(item as GPUImageFilter, result, null) ?: return null
        }
        return result
    }

    private fun createSurfaceObjects(): RenderTarget {
        return RenderTarget()
    }

    /**
     * The GL event of [awaitBitmap]: the next frame's capture resumes [continuation]; a capture
     * that was still waiting is handed back in [request], to get the same outcome.
     */
    private class CaptureRequest(
        private val request: Ref.ObjectRef<CancellableContinuation<Bitmap>?>,
        private val delegate: AdjustRenderDelegate,
        private val continuation: CancellableContinuation<Bitmap>,
    ) : () -> Unit {
        /**
         * Runs on the GL thread. The previous capture must be read before it is overwritten, or it
         * would be lost and never resumed.
         */
        override fun invoke() {
            request.element = delegate.continuation
            delegate.continuation = continuation
        }
    }

    /**
     * The field is cleared even when destroy or cancel throws.
     */
    override fun close() {
        LogUtils.w("close called: releasing resources")
        try {
            adjustState.primaryPass.destroy()
            continuation?.cancel(null)
        } catch (e: Exception) {
            LogUtils.errorWithTag(TAG, "Error closing AdjustRenderDelegate: ${e.message}", e)
        }

        continuation = null
        LogUtils.w("close AdjustRenderDelegate")
    }

    fun requestRender() {
        glView?.requestGlRender()
    }

    /**
     * The group is reset first, so any parameter missing from the bean goes back to its default.
     * Each HSL entry sets channels 0, 1 and 2 (tint, saturation, brightness) for its target
     * colour.
     */
    private fun applyAdjustBean(filterGroup: AdjustFilterGroup, bean: AdjustBean2?) {
        LogUtils.e("setAdjustBean: $bean", "is global=${filterGroup == getAdjustState().primaryPass}")

        filterGroup.reset()
        if (bean == null) {
            // With a null bean the group is only reset and redrawn. A non-null bean is drawn by
            // the requestRender in applyAdjustParams.
            return requestRender()
        }

        bean.params.forEach { (key, value) -> filterGroup.setItemValue(filterGroup.getItem(key), key, value) }

        bean.hslList.forEach {
            filterGroup.apply {
                setChannelValue(it.tint, it.targetColor, 0)
                setChannelValue(it.saturation, it.targetColor, 1)
                setChannelValue(it.brightness, it.targetColor, 2)
            }
        }
    }

    /**
     * The global part fills the primary pass and the part bean fills the secondary pass. A null
     * bean resets both.
     */
    fun applyAdjustParams(adjustBean: AdjustBean?) {
        applyAdjustBean(getAdjustState().primaryPass, adjustBean?.global)
        applyAdjustBean(getAdjustState().secondaryPass, adjustBean?.part)
        requestRender()
    }

    /**
     * Stores the bitmap as the RenderTarget's mask under key s, then redraws.
     */
    fun putImage(s: String, bitmap: Bitmap) {
        getAdjustState().setMask(s, bitmap)
        requestRender()
    }

    /**
     * The data list holds (item index, value) pairs. The hslData list holds (colour, channel,
     * value) triples, grouped by colour. Channels 0, 1 and 2 set tint, saturation and brightness;
     * a missing channel stays 0 and other channel numbers are ignored. For example, (3,0,0.2) and
     * (3,2,-0.1) give colour 3 a tint of 0.2, a saturation of 0 and a brightness of -0.1.
     */
    fun applyHslAdjust(filterGroup: AdjustFilterGroup, preset: HslPreset?) {
        filterGroup.reset()
        if (preset == null) {
            requestRender()
            return
        }

        (preset.data as List<Pair<Int, Float>>).forEach { (index, value) -> filterGroup.setItemValue(filterGroup.getItem(index), index, value) }

        (preset.hslData as List<Triple<Int, Int, Float>>).groupBy { it.first }.forEach { (color, group) ->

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

            // If item 14 is missing or is not a ColorRangeFilter, the HSL values are skipped.
            val hslFilter = try {
                filterGroup.getItem(14) as? ColorRangeFilter
            } catch (e: Exception) {
                null
            }

            hslFilter?.apply {
                // The filter's selected range is switched to this colour only while the three
                // values are written, then put back. The dirty flags make the group rebuild before
                // the next draw.
                val savedColor = this.rangeIndex
                this.rangeIndex = color

                this.setValue(tint, 15)
                this.setValue(saturation, 16)
                this.setValue(brightness, 17)
                this.rangeIndex = savedColor
                filterGroup.filtersDirty = true
                filterGroup.changesDirty = true
            }
        }
        requestRender()
    }

    /**
     * Objects from an old surface are no longer valid, so the primary pass is destroyed. The first
     * access to adjustState also builds it.
     */
    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        LogUtils.w("onSurfaceCreated: destroy previous resources if any")
        try {
            // Release previous resources if exist
            adjustState.primaryPass.destroy()
            continuation?.cancel(null)
        } catch (e: Exception) {
            LogUtils.errorWithTag(TAG, "Error during surface creation: ${e.message}", e)
        }
    }

    /**
     * Size changes are read from the renderer's surface size in onDrawFrame.
     */
    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
    }

    /**
     * Draws the passes over the view's texture at the surface size (ImageGlRenderer.onDrawFrame
     * hands the frame on). A waiting capture gets this frame drawn on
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
        // The size packs the width in the high 32 bits and the height in the low 32 bits. For
        // example, 1080 shl 32 or 1920 gives a width of 1080 and a height of 1920.
        val width = (size shr 32).toInt()
        if (filter.outputWidth != width || filter.outputHeight != (size and 4294967295L).toInt()) {
            filter.onOutputSizeChanged(width, (size and 4294967295L).toInt())
        }
        // The field is read once, so this frame deals with exactly one capture.
        val pendingCapture = continuation
        if (pendingCapture != null) {
            val result = try {
                // Capture with a transparent background, then restore the delegate's color
                val transparent = PackedColor.Transparent
                filter.clearColor = transparent
                primaryFilter.clearColor = transparent
                secondaryFilter.clearColor = transparent
                // A drawing failure becomes a failed Result, so the background colours below are
                // still restored.
                Result.success(filter.drawToBitmap(currentTexture, cubeBuffer, textureBuffer))
            } catch (error: Throwable) {
                Result.failure(error)
            }
            filter.clearColor = backgroundColor
            primaryFilter.clearColor = backgroundColor
            secondaryFilter.clearColor = backgroundColor
            // Resuming can throw, for example when the continuation was already resumed. The error
            // is logged so the frame is still drawn.
            try {
                pendingCapture.resumeWith(result)
            } catch (error: Exception) {
                LogUtils.errorWithTag(TAG, "Error resuming continuation: ${error.message}", error)
            }
            // Cleared so that the next frame does not capture again.
            continuation = null
        }
        try {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        } catch (error: Exception) {
            LogUtils.errorWithTag(TAG, "Error clearing the surface: ${error.message}", error)
        }
        // The normal on-screen draw runs after any capture, using the restored background colour.
        filter.onDraw(currentTexture, cubeBuffer, textureBuffer)
    }

    private companion object {
        const val TAG = "AdjustRenderDelegate"
    }
}
