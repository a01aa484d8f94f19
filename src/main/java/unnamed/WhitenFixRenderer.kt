/*
 * Replays recorded retouch strokes over a filtered copy of the context bitmap and draws the result
 * onto the caller's canvas, falling back to a bitmap looked up by maskKey when that fails or the
 * layer has no preview size or operations. The high-resolution path draws strokes into a target
 * bitmap capped at 4500 px per side, then composites a GPU-filtered source bitmap with SRC_IN so
 * it shows only inside those strokes. Eraser strokes cut earlier output away with DST_OUT. The
 * OffScreenGLSurfaceHelper must be in the context extras and is trimmed after every
 * high-resolution attempt.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import com.ralbenex.bodybeautify.controller.whitenfix.WhitenFixApplyOperate
import com.bumptech.glide.Glide
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WhitenFixRenderer : BaseOperate() {

    override fun createData(): FilterParams = WhitenFixData()

    override suspend fun onTransform(startTime: Long): DelayState = DelayState(startTime)

    override suspend fun onTransformSuspend(newStartTime: Long): DelayState = DelayState(newStartTime)

    /**
     * Casts the generic data to WhitenFixData, so any other FilterParams type throws
     * ClassCastException here.
     */
    override suspend fun drawOnCanvas(
        context: GpuFilterContext,
        canvas: Canvas,
        paint: Paint,
        data: FilterParams
    ): Unit = renderLayer(context, canvas, paint, data as WhitenFixData)

    private suspend fun renderLayer(
        context: GpuFilterContext,
        canvas: Canvas,
        paint: Paint,
        layer: WhitenFixData
    ) {
        // 先尝试高清修容
        if (layer.previewWidth > 0 &&
            layer.previewHeight > 0 &&
            layer.operateList.isNotEmpty()
        ) {
            LogUtils.error("修容支持高清")
            // Any exception from the high-resolution pass lands here, including the null filter
            // result and bad path data, and leads to the low-resolution fallback below.
            val result = runCatching { applyWhitenOperations(context, layer) }
            val failure = result.exceptionOrNull()

            if (failure == null) {
                val processedBitmap = result.getOrThrow()
                LogUtils.error("修容Hd成功")

                // The processed bitmap can be smaller than the source when it was capped at 4500
                // px, so it is stretched back to the source bitmap's full size.
                val targetDst = RectF(0f, 0f, context.bitmap.width.toFloat(), context.bitmap.height.toFloat())
                canvas.drawBitmap(processedBitmap, null, targetDst, paint)
                // A missing helper throws outside runCatching, so it reaches the caller instead of
                // falling back.
                val helper = (context.extras.get(OffScreenGLSurfaceHelper::class.java.name)
                    ?: throw IllegalArgumentException("${OffScreenGLSurfaceHelper::class.java.name} is null"))
                        as OffScreenGLSurfaceHelper

                helper.trim()
                return
            }

            // The helper is trimmed on failure too, before drawing the fallback.
            val helper = (context.extras.get(OffScreenGLSurfaceHelper::class.java.name)
                ?: throw IllegalArgumentException("${OffScreenGLSurfaceHelper::class.java.name} is null"))
                    as OffScreenGLSurfaceHelper
            helper.trim()
            LogUtils.error("修容Hd失败", failure)
        }

        //低清修容
        LogUtils.error("修容使用低清")
        // If no bitmap is stored for maskKey, nothing is drawn.
        val proper = withContext(Dispatchers.IO) { getDefault()[layer.maskKey] } ?: return
        val targetDst = RectF(0f, 0f, context.bitmap.width.toFloat(), context.bitmap.height.toFloat())
        canvas.drawBitmap(proper, null, targetDst, paint)
    }

    private suspend fun applyWhitenOperations(
        context: GpuFilterContext,
        whitenData: WhitenFixData
    ): Bitmap {
        // 2. 创建目标尺寸的Bitmap
        val originalSize = Size(context.bitmap.width, context.bitmap.height)
        val maxSize: Size
        // The longer side is scaled to 4500 and the other side keeps the ratio, e.g. 6000x3000
        // gives ratio 0.75 and 4500x2250, while 3000x9000 gives ratio 0.5 and 1500x4500.
        if (originalSize.width > 4500 || originalSize.height > 4500) maxSize = when {
            originalSize.width > originalSize.height -> {
                val ratio = 4500f / originalSize.width
                val ratioHeight = originalSize.height * ratio
                Size(4500, ratioHeight.roundToInt())
            }

            else -> {
                val ratio = 4500f / originalSize.height
                val ratioWidth = originalSize.width * ratio
                Size(ratioWidth.roundToInt(), 4500)
            }
        } else maxSize = originalSize

        val targetBitmap = Bitmap.createBitmap(maxSize.width, maxSize.height, Bitmap.Config.ARGB_8888)
        // 3. 初始化绘制对象
        val path = TrackingPath()
        val colorFilter = TrimmingColorFilter(context.context)
        val maskFilter = BlurMaskFilterFactory()
        // 5. 创建Canvas并应用缩放
        val canvas = Canvas(targetBitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        paint.style = Paint.Style.STROKE
        // 6. 计算预览尺寸到目标尺寸的缩放
        val scaleX = targetBitmap.width.toFloat() / whitenData.previewWidth
        val scaleY = targetBitmap.height.toFloat() / whitenData.previewHeight
        // The filtered bitmap is drawn into this preview-sized rect, and the canvas scale makes it
        // fill the whole target.
        val dst = Rect(0, 0, whitenData.previewWidth, whitenData.previewHeight)
        // 应用缩放变换
        val saveCount = canvas.save()
        try {
            canvas.scale(scaleX, scaleY)
            // 7. 获取离屏GL辅助对象
            val helper = (context
                .extras.get(OffScreenGLSurfaceHelper::class.java.name)
                ?: throw IllegalArgumentException("${OffScreenGLSurfaceHelper::class.java.name} is null"))
                    as OffScreenGLSurfaceHelper

            // 7. 创建并配置滤镜处理器
            val processor = ScaledBitmapProcessor(
                glHelper = helper,
                filter = colorFilter,
                sourceBitmap = context.bitmap,
                bitmapPool = Glide.get(context.context).bitmapPool
            )
            // 8. 应用所有修容操作 (使用图层隔离)
            val operations = whitenData.operateList
            var index = 0
            while (index < operations.size) {
                var op = operations[index]
                // The path, paint and blur factory are shared and overwritten for each operation.
                applyStrokeStyle(op, path, paint, maskFilter)

                LogUtils.error("修容操作: index=$index, isEraserMode=${op.isEraserMode}, color=${op.color}, intensity=${op.intensity}")

                // DST_OUT removes coverage already drawn under the stroke; the xfermode and blur
                // are then reset so the next operation starts from a plain paint.
                if (op.isEraserMode) {
                    // 橡皮擦模式：直接在当前画布上擦除
                    paint.setXfermodeType(1)
                    canvas.drawPath(path, paint)
                    paint.setXfermodeType(0)
                    paint.maskFilter = null
                    index++
                    continue
                }

                // The first group draws straight onto the empty bitmap, while later groups get
                // their own layer so SRC_IN clips the filter to this group's strokes only and
                // leaves earlier results intact.
                val saveCount = if (index != 0) {
                    canvas.saveLayer(null, paint)
                } else -1

                canvas.drawPath(path, paint)
                // 收集连续的相同属性
                while (true) {
                    // Consecutive non-eraser operations with the same color and intensity share
                    // one filter pass, e.g. red 0.5, red 0.5, then an eraser, gives one filtered
                    // composite for the first two.
                    val next = operations.getOrNull(index + 1)

                    if (next != null && !next.isEraserMode && next.color == op.color && next.intensity == op.intensity) {
                        index++
                        applyStrokeStyle(next, path, paint, maskFilter)
                        LogUtils.error("修容操作优化,合并处理连续相同参数的操作: index=$index, isEraserMode=${next.isEraserMode}, color=${next.color}, intensity=${next.intensity}")
                        op = next
                        canvas.drawPath(path, paint)
                    } else {
                        break
                    }
                }

                // 合并结束后应用滤镜效果
                paint.maskFilter = null
                // With the blur cleared, SRC_IN keeps the filtered pixels only where the strokes
                // left alpha.
                paint.setXfermodeType(6)
                val processedBitmap =
                    processor.applyFilter(
                        op.color,
                        op.intensity
                    )

                if (processedBitmap != null) {
                    canvas.drawBitmap(processedBitmap, null, dst, paint)
                    paint.setXfermodeType(0)

                    // Restoring composites this group's layer over the earlier output.
                    if (saveCount != -1) {
                        canvas.restoreToCount(saveCount)
                    }
                } else {
                    throw RuntimeException("滤镜结果为空")
                }
                index++
            }
            return targetBitmap
        } finally {
            // Undoes the scale, and any layer still open if an exception was thrown mid-group.
            canvas.restoreToCount(saveCount)
        }
    }

    fun applyStrokeStyle(
        operate: WhitenFixApplyOperate,
        path: TrackingPath,
        paint: Paint,
        maskFilterFactory: BlurMaskFilterFactory
    ) {
        // When loadPathData returns false, error throws IllegalStateException, which ends the
        // whole high-resolution pass.
        if (path.loadPathData(operate.pathData)) {
            paint.strokeWidth = operate.strokeWidth
            maskFilterFactory.radius = operate.blurRadius
            paint.maskFilter = maskFilterFactory.blurMaskFilter
        } else {
            error("路径数据错误")
        }
    }

}

// The blend codes this renderer draws with: 1 erases what lies under the stroke, 6 keeps the
// filtered bitmap only inside the strokes drawn before it, 0 draws normally again.
private fun Paint.setXfermodeType(type: Int) {
    // Every code other than 1 and 6 clears the xfermode.
    xfermode = when (type) {
        1 -> PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        6 -> PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        else -> null
    }
}
