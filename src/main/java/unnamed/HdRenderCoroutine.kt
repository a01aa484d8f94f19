/*
 * Renders the current operation chain at high resolution. It takes the chain, records its head in
 * adRef, and runs a forward pass of fitSize, then a reverse pass of transformAndFitSize. Each pass
 * carries width and height packed into one Long. The source is decoded at the longest side of the
 * size this gives. The chain then runs on a GpuFilterContext bounded by the preview size, reusing
 * any cached GL helper and beauty filter. It returns null when the chain, preview size, source
 * size or decoded bitmap is missing.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Size

import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.utils.CanvasPool

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import kotlin.jvm.internal.Ref

suspend fun ZoomableImageView.renderHd(
    adRef: Ref.ObjectRef<BaseOperate?>,
    source: ImageSource
): Bitmap? {
    val operate: BaseOperate =
        BodyBeautifyOperateStack.helper.obtain().linkOperateChain() ?: return null

    // The head goes into the caller's ref before the later early returns, so the caller holds the
    // chain even when rendering stops.
    adRef.element = operate


    val sizeValue = cache.getValue("src_preview_size") as? Size ?: return null

    val srcSize = source.size ?: return null
    // 宽放在高 32 位，高放在低 32 位
    val inputSize = srcSize.width.toLong() shl 32 or (srcSize.height.toLong() and 0xffffffffL)

    // 仅对操作链进行计算
    var size = DelayState(inputSize)
    // Each op is switched to high resolution and passed the size from the op before it. The cast
    // expects fitSize to return a DelayState.
    for (op in generateSequence(operate) { it.next }) {
        op.highResolution = true
        size = op.fitSize(size.packedValue) as DelayState
    }
    val outputSize = size.packedValue
    // 逆序回推原图需要的解码尺寸
    for (op in generateSequence(operate) { it.next }.toList().reversed()) {
        size = op.transformAndFitSize(size.packedValue)
    }
    val imageSize = size.packedValue

    LogUtils.debug(
        "getHdResult",
        "inputSize:${DelayState(inputSize)} outputSize:${DelayState(outputSize)} imageSize:${DelayState(imageSize)}"
    )

    val imageWidth = (imageSize shr 32).toInt()
    val imageHeight = (imageSize and 0xffffffffL).toInt()
    // The decode size is the longer side, so 3000x4000 decodes with 4000.
    val hdDecodeSize = if (imageWidth < imageHeight) imageHeight else imageWidth


    val bitmap = source.decode(hdDecodeSize) ?: return null
    return GpuFilterContext(source, bitmap).use { value ->
        val logicPerSize = sizeValue
        val parentRect = value.bounds
        // Bounds use the preview size, not the decoded bitmap's size.
        parentRect.set(0F, 0F, logicPerSize.width.toFloat(), logicPerSize.height.toFloat())


        val offScreenGLSurfaceHelper = cache.getValue(OffScreenGLSurfaceHelper::class.java.name) as? OffScreenGLSurfaceHelper
        val gpuImageFuFilter = cache.getValue(FaceUnityBeautyFilter::class.java.name) as? FaceUnityBeautyFilter

        LogUtils.debugWithTag("getHdResult", "offScreenGLSurfaceHelper=$offScreenGLSurfaceHelper, gpuImageFuFilter=$gpuImageFuFilter")

        LogUtils.errorWithTag("test_", offScreenGLSurfaceHelper)
        // Cached objects go into extras under their class names, so ops can find them there.
        offScreenGLSurfaceHelper?.run {
            value.extras[OffScreenGLSurfaceHelper::class.java.name] = this
        }

        LogUtils.errorWithTag("test_", gpuImageFuFilter)
        gpuImageFuFilter?.run {
            value.extras[FaceUnityBeautyFilter::class.java.name] = this
        }

        try {
            val canvas = CanvasPool.obtain()
            try {
                operate.dealWith(value, true)
            } finally {
                // Releasing in finally returns the canvas to the pool even if dealWith throws.
                CanvasPool.release(canvas)
            }
        } finally {
            // 预览没有提供 helper 时，销毁渲染过程中新建的 helper
            if (offScreenGLSurfaceHelper == null) {
                // The cache had no helper here, so any helper now in extras was put there during
                // dealWith. This finally block runs even on failure.
                val helper = value.extras[OffScreenGLSurfaceHelper::class.java.name] as? OffScreenGLSurfaceHelper
                if (helper != null) {
                    LogUtils.errorWithTag("getHdResult", "destroy glSurfaceHelper in DrawRenderCompat")
                    helper.destroy()
                }
            }
        }
        // The result is read inside use, before the context is closed.
        value.result
    }
}
