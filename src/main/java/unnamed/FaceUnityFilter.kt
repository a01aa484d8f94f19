/*
 * Runs each camera frame through a FaceUnity renderer before GPUImage draws it, and draws the
 * unmodified input texture when the filter is disabled or the renderer yields no output.
 * onInitialized sets the log level and starts SDK setup with this filter as listener; onSdkPrepare
 * then loads the AI model at most once, tunes face detection and applies the beauty config to the
 * renderer. onOutputSizeChanged sizes the shared RenderTarget under a memory-based cap, and onDraw
 * renders into it. Two suspend methods let callers wait, with a timeout, for the next processed
 * frame or the next pass-through frame; onDraw resumes and clears the matching continuation.
 */
package unnamed

import android.util.Size
import com.faceunity.wrapper.faceunity
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import kotlinx.coroutines.CancellableContinuation
import java.nio.FloatBuffer
import kotlin.coroutines.resume

class FaceUnityFilter : GPUImageFilter(), FaceUnitySdkListener {

    /**
     * Resumed by onDraw only after a frame actually drawn from the renderer's output; also cleared
     * when suspendForPreview finishes.
     */
    var drawContinuation: CancellableContinuation<Unit>? = null
    /**
     * Resumed only by a draw that happens while enabled is false.
     */
    var switchContinuation: CancellableContinuation<Unit>? = null
    var enabled: Boolean = true

    val controller = LazyValue(ByteKey(13), null)
    /**
     * Shared RenderTarget: onOutputSizeChanged writes its width and height, and onDraw passes it
     * to render.
     */
    val sizeConfig = LazyValue(LazyFactory2(this, 4), null)
    val inputFrame = LazyValue(ByteKey(14), null)

    override fun onSdkPrepare(type: Int, name: String) {
        val dd = FuRenderState.Companion.getInstance()
        // The loaded flag lives in FuRenderState, so repeated prepare callbacks load the model and
        // set landmark quality only once.
        if (!FuRenderState.isAiModelLoaded()) {
            val a = BeautyModelPaths.MODEL_PATH
            dd.loadAiModel(a)
            val c1 = BeautyModelPaths.bundleVersion
            val a1 = FaceunityUtils.ERROR_MESSAGES
            faceunity.fuFaceProcessorSetFaceLandmarkQuality(c1)
            CurveUtils.logDebug("KIT_SDKController", "fuFaceProcessorSetFaceLandmarkQuality   type:" + c1)
            FuRenderState.setAiModelLoaded()
            // Small-face detection is switched on only when bundleVersion is above 2.
            if (BeautyModelPaths.bundleVersion > 2) {
                faceunity.fuFaceProcessorSetDetectSmallFace(1)
                CurveUtils.logDebug("KIT_SDKController", "fuFaceProcessorSetDetectSmallFace   size:1")
            }
        }
        val a = FaceunityUtils.ERROR_MESSAGES
        // The minimum face ratio is outside the one-time block, so every prepare callback applies
        // it again.
        CurveUtils.logDebug("KIT_SDKController", "fuFaceProcessorSetMinFaceRatio   ratio:0.1")
        faceunity.fuFaceProcessorSetMinFaceRatio(0.1f)
        (controller.value as FaceUnityRenderer).applyConfig(BeautyConfig.configAlias)
    }

    override fun onSdkRelease(type: Int, name: String) {
    }

    /**
     * The finally clears drawContinuation whether the wait completes, times out or is cancelled,
     * so a later onDraw cannot resume an abandoned waiter.
     */
    suspend fun suspendForPreview(timeoutMillis: Long) {
        try {
            loadAdTimedMillis(timeoutMillis, FrameAwaitBlock(this, null, 0))
        } finally {
            drawContinuation = null
        }
    }

    /**
     * Same pattern as suspendForPreview, but it clears switchContinuation.
     */
    suspend fun suspendForTransition(timeoutMillis: Long) {
        try {
            loadAdTimedMillis(timeoutMillis, FrameAwaitBlock(this, null, 1))
        } finally {
            switchContinuation = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (controller.value as FaceUnityRenderer).release()
        LogUtils.error("GPUImageFaceUnityFilter", "onDestroy")
    }

    override fun onDraw(textureId: Int, cubeBuffer: FloatBuffer, textureBuffer: FloatBuffer) {
        val f: CancellableContinuation<Unit>?
        val e: CancellableContinuation<Unit>?
        if (!enabled) {
            super.onDraw(textureId, cubeBuffer, textureBuffer)
            // The field is cleared before resume, so a pending transition waiter is resumed
            // exactly once.
            f = switchContinuation
            if (f != null) {
                switchContinuation = null
                f.resume(Unit)
                return
            }
            return
        }
        (inputFrame.value as InputTexture).textureId = textureId
        val b = ((controller.value as FaceUnityRenderer).render(sizeConfig.value as RenderTarget).output) as RenderedTexture?
        if (b == null) {
            super.onDraw(textureId, cubeBuffer, textureBuffer)
            return
        }
        super.onDraw(b.texId, cubeBuffer, textureBuffer)
        e = drawContinuation
        if (e != null) {
            drawContinuation = null
            e.resume(Unit)
        }
    }

    override fun onInitialized() {
        super.onInitialized()
        // Debug builds use level 2 and others level 7, and the same value goes to both CurveUtils
        // and the SDK.
        val i = if (FeatureFlags2.isDebugMode()) 2 else 7
        val a = FaceUnitySdkController.sdkHolder
        CurveUtils.logLevel = i
        FaceUnitySdkController.setLogLevel(i)
        // Passing this as listener is what later triggers onSdkPrepare.
        FaceUnitySdkController.setup(ReflectionTypes.getApplication(), IconButton.getData(), this)
    }

    override fun onOutputSizeChanged(width: Int, height: Int) {
        super.onOutputSizeChanged(width, height)
        // A null result counts as 0, which falls through to the smallest cap of 1024.
        val maxPixels = AlignmentCompanion.getTotalMemory() ?: 0L
        // Larger values allow a larger longest side for the render size
        val maxSide = when {
            maxPixels > 7000L -> 2500
            maxPixels > 5000L -> 2048
            maxPixels > 3000L -> 1500
            else -> 1024
        }
        val size: Size
        // The longer side is scaled to the cap and the ratio is kept, e.g. 4000x3000 with cap 2048
        // gives 2048 x round(2048/4000*3000) = 2048x1536; sizes within the cap are used unchanged.
        if (width > maxSide || height > maxSide) {
            if (width > height) {
                size = Size(maxSide, MathUtil2.round(maxSide.toFloat() / width * height))
            } else {
                size = Size(MathUtil2.round(maxSide.toFloat() / height * width), maxSide)
            }
        } else {
            size = Size(width, height)
        }
        (sizeConfig.value as RenderTarget).width = size.width
        (sizeConfig.value as RenderTarget).height = size.height
        val os = arrayOfNulls<Any>(2)
        os[0] = "GPUImageFaceUnityFilter"
        os[1] = CircleSolver.concat(width, "onOutputSizeChanged: ", height, " x ", ", previewSize: ").append(size.width).append(" x ").append(size.height).toString()
        LogUtils.error(*os)
    }
}
