/*
 * Wraps another BitmapEffect. It takes the inner erase result, draws the masked region of the
 * source and of the erase result into a size-capped composite, and passes that to ImgProc.d. It
 * then pastes the returned bitmap back over a copy of the original. A companion flag lets only one
 * run proceed at a time across all instances, and a failure at any step yields null.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.Size
import androidx.core.graphics.createBitmap
import com.ralbenex.imagehelper.ImageHelperKit
import com.ralbenex.imgproc.ImgProc
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.milliseconds

// 超分辨率的处理模式的效果
class SuperResolutionEraseEffect(val inner: BitmapEffect) : BitmapEffect(inner.context) {

    /**
     * isRunning is shared by every instance, so any applyEffectAsync started while another runs
     * returns null at once.
     */
    companion object {
        // 是否正在运行
        var isRunning = false

        /**
         * Maps a rect given in the target size's coordinates into sourceBitmap's coordinates using
         * the width ratio alone, clamping it to the source bounds. Example: source 2000 wide,
         * target 1000 wide, rect (100,50,400,300) gives (200,100,800,600).
         */
        private fun scaleRect(
            sourceBitmap: Bitmap,
            targetWidth: Int,
            targetHeight: Int,
            rect: Rect
        ): Rect {
            if (sourceBitmap.width == targetWidth && sourceBitmap.height == targetHeight) {
                return rect
            }

            val factor = sourceBitmap.width.toFloat() / targetWidth.toFloat()
            val left = (rect.left * factor).roundToInt().coerceAtLeast(0)
            val top = (rect.top * factor).roundToInt().coerceAtLeast(0)
            val right = (rect.right * factor).roundToInt().coerceAtMost(sourceBitmap.width)
            val bottom = (rect.bottom * factor).roundToInt().coerceAtMost(sourceBitmap.height)

            return Rect(left, top, right, bottom)
        }
    }

    override suspend fun applyEffectAsync(bitmap: Bitmap, path: PathSegmentList): Bitmap? {
        if (isRunning) {
            "SuperResolutionEraseEffect is running".logWarning()
            return null
        }

        // Set just before the try, so the finally clears it on every exit, including null results,
        // exceptions and cancellation.
        isRunning = true
        try {
            StepTiming.startTiming("超分辨率开始", inner)
            val eraseResult = inner.processAsync(bitmap, path)

            // DEBUG 开关：开启后输出中间结果，便于排查超分链路
            val debug = false
            StepTiming.logElapsed("获取要超分辨率的擦除结果", eraseResult)

            if (eraseResult != null) {

                val mask = context.createMask(bitmap, path)
                val (drawRegion, superResolutionInput, blendInput) =
                    compositeInputs(bitmap, eraseResult, mask) ?: return null

                StepTiming.logElapsed("获取超分辨率输入", drawRegion, superResolutionInput)

                if (debug) {
                    showToast(0, "超分辨率输入Size:${superResolutionInput.width}x${superResolutionInput.height},maxSize:${getMaxSize()}")
                }

                if (debug) {
                    ImageUtil.bitmapToState("超分辨率输入", superResolutionInput).await()
                }
                val superResolutionResult = ImgProc.d(superResolutionInput, blendInput)

                if (debug) {
                    ImageUtil.bitmapToState("超分辨率结果", superResolutionResult).await()
                }
                StepTiming.logElapsed("超分辨率结果", superResolutionResult)

                // The composite input is done with after the call. blendInput is recycled only
                // when it is a bitmap separate from the mask.
                superResolutionInput.recycle()
                if (blendInput != null && blendInput !== mask) {
                    blendInput.recycle()
                }

                if (superResolutionResult != null) {
                    // blendResult recycles superResolutionResult, so it must not be touched
                    // afterwards.
                    val finalResult = blendResult(bitmap, superResolutionResult, drawRegion)
                    StepTiming.logElapsed("混合超分辨率结果", finalResult)
                    if (debug) {
                        showToast(
                            0,
                            "超分辨率结果Size:${finalResult.width}x${finalResult.height},耗时：${
                                (System.currentTimeMillis() - StepTiming.totalStartMillis).milliseconds
                            }"
                        )
                    }
                    return finalResult
                } else {
                    return null
                }
            } else {
                return null
            }
        } finally {
            isRunning = false
        }
    }

    override fun release2() {
    }

    private var maxSizeCache = -1

    // 低端机给一个较小的大小
    internal fun getMaxSize(): Int {
        // Computed once per instance: 800 when totalMemorySize is non-null and above 7000,
        // otherwise 600, which includes the null case.
        if (maxSizeCache == -1) {
            val memSize = Alignment3.totalMemorySize()
            maxSizeCache = if (memSize != null && memSize > 7 * 1000) {
                800
            } else {
                600
            }
        }
        return maxSizeCache
    }

    /**
     * 为超分效果生成混合输入：先把原图绘制到缓冲中，再把抠图结果覆盖进去。
     */
    private fun compositeInputs(
        bitmap: Bitmap,
        eraseResult: Bitmap,
        maskBitmap: Bitmap
    ): Triple<Rect, Bitmap, Bitmap?>? {
        val drawRegion = Rect()
        // ImageHelperKit.c fills drawRegion from the mask. A false return or an empty region ends
        // the effect with null.
        if (!ImageHelperKit.c(maskBitmap, drawRegion)) {
            "detectNonTransparentAreas error".logWarning()
            return null
        }
        if (drawRegion.isEmpty) {
            "getSuperResolutionRange error".logWarning()
            return null
        }

        val maxSize = getMaxSize()
        val regionWidth = drawRegion.width()
        val regionHeight = drawRegion.height()
        // The size shrinks, keeping its aspect ratio, only when a side exceeds maxSize. Example
        // with maxSize 800: a 1600x400 region gives scale min(0.5, 2) = 0.5 and a size of 800x200,
        // while 500x300 stays as it is.
        val displaySize = if (regionWidth > maxSize || regionHeight > maxSize) {
            val scale = min(maxSize.toFloat() / regionWidth, maxSize.toFloat() / regionHeight)
            val scaledWidth = (regionWidth * scale).roundToInt()
            val scaledHeight = (regionHeight * scale).roundToInt()
            Size(scaledWidth, scaledHeight)
        } else {
            Size(regionWidth, regionHeight)
        }

        val displayBitmap = createBitmap(displaySize.width, displaySize.height)

        // drawRegion is in mask coordinates, so it is mapped separately into source and
        // erase-result coordinates, since their sizes may differ.
        val displaySourceRegion = scaleRect(
            sourceBitmap = bitmap,
            targetWidth = maskBitmap.width,
            targetHeight = maskBitmap.height,
            rect = drawRegion
        )

        val displayForegroundRegion = scaleRect(
            sourceBitmap = eraseResult,
            targetWidth = maskBitmap.width,
            targetHeight = maskBitmap.height,
            rect = drawRegion
        )
        val mixRect = Rect(0, 0, displayBitmap.width, displayBitmap.height)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        (context.canvasPool().acquire() as Canvas).let {
            it.setBitmap(displayBitmap)

            // The source is drawn first and the erase result on top, both stretched over the whole
            // buffer, so transparent parts of the erase result show the source.
            it.drawBitmap(bitmap, displaySourceRegion, mixRect, paint)
            it.drawBitmap(eraseResult, displayForegroundRegion, mixRect, paint)

            context.canvasPool().release(it)
        }


        // The returned region is in source-bitmap coordinates, and blendResult uses it as the
        // paste destination. The third value is null here.
        return Triple(displaySourceRegion, displayBitmap, null)
    }


    private fun blendResult(
        background: Bitmap,
        result: Bitmap,
        destinationRegion: Rect
    ): Bitmap {
        // Draws onto a mutable copy, so the background passed in is left unchanged. A null config
        // falls back to ARGB_8888.
        val blended = background.copy(
            background.config ?: Bitmap.Config.ARGB_8888,
            true
        )

        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        (context.canvasPool().acquire() as Canvas).let {

            it.setBitmap(blended)
            // Stretching the result into destinationRegion undoes the downscale done in
            // compositeInputs.
            it.drawBitmap(result, null, destinationRegion, paint)
            context.canvasPool().release(it)
        }

        result.recycle()
        return blended
    }

    override fun toString(): String {
        return "超分辨率效果（$inner）"
    }
}
