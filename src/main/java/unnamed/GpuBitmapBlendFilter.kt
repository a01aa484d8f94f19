/*
 * Blends a cached background image with a beauty-filtered copy of the source bitmap.
 * setSourceBitmap stores a cache key on the IO dispatcher, and drawOnCanvas passes the source,
 * canvas and paint to runFilterPipeline. That method looks up the bitmap by key, renders the
 * source through a FaceUnityBeautyFilter with the off-screen GL helper, and composites the two
 * inside a saved layer. Both helper objects must be present in source.extras.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GpuBitmapBlendFilter : BaseOperate() {

    override suspend fun onTransformSuspend(value: Long): DelayState {
        return DelayState(value)
    }

    /**
     * A null bitmap clears the key, so runFilterPipeline then returns without drawing anything.
     */
    suspend fun setSourceBitmap(bitmap: Bitmap?): GpuBitmapBlendFilter {
        if (bitmap == null) {
            key = null
            return this
        }
        withContext(Dispatchers.IO) { key = cacheBitmap(bitmap) }
        return this
    }

    override fun createData(): FilterParams {
        return NullParcelSerializer()
    }

    override suspend fun drawOnCanvas(
        source: GpuFilterContext, canvas: Canvas,
        paint: Paint, data: FilterParams
    ) {
        val data = data as NullParcelSerializer
        runFilterPipeline(source, canvas, paint)
    }

    override fun getMaxSize(): Int {
        return 4500
    }

    override suspend fun onTransform(value: Long): DelayState {
        return DelayState(value)
    }

    suspend fun runFilterPipeline(source: GpuFilterContext, canvas: Canvas, paint: Paint) {
        val backgroundBitmap = key?.let { key ->
            withContext(Dispatchers.IO) {
                getDefault()[key]
            }
        }

        // If there is no key or the lookup misses, nothing is drawn and neither filter object is
        // checked.
        if (backgroundBitmap == null) return

        val lightScale = SingleParameterFilterData(0, null)
        lightScale.level = 0.8f
        val helperObject = source.extras[OffScreenGLSurfaceHelper::class.java.name]
        if (helperObject == null) {
            // error throws IllegalStateException, so a missing helper aborts the draw before
            // anything is drawn on the canvas.
            error(OffScreenGLSurfaceHelper::class.java.name + " is null")
        }
        val helper = helperObject as OffScreenGLSurfaceHelper

        val faceunityObject = source.extras[FaceUnityBeautyFilter::class.java.name]
        if (faceunityObject == null) {
            error(
                FaceUnityBeautyFilter::class.java.name + " is null"
            )
        }
        val faceunityFilter = faceunityObject as FaceUnityBeautyFilter
        lightScale.bindFilter(faceunityFilter)
        var faceunityBitmap: Bitmap
        try {
            val sourceBitmap = source.bitmap
            faceunityBitmap = helper.getSafetyResultBitmap(sourceBitmap, faceunityFilter)
                ?: throw NullPointerException("滤镜结果为空")
        } finally {
            // Unbinding in finally removes the 0.8 level from the filter even when the GL result
            // is null and the NullPointerException is thrown.
            lightScale.unBindFilter(faceunityFilter)
        }
        val destWidth = source.bitmap.width
        val destHeight = source.bitmap.height

        //计算需要在源bitmap上保存的图层范围
        val destRect: RectF = RectF(0f, 0f, destWidth.toFloat(), destHeight.toFloat())
        // The layer keeps SRC_IN blending against the background drawn below it, not against
        // earlier canvas content.
        val layerId = canvas.saveLayer(
            0f,
            0f,
            source.bitmap.width.toFloat(),
            source.bitmap.height.toFloat(),
            paint
        )

        //1.绘制照片
        canvas.drawBitmap(backgroundBitmap, null, destRect, paint)
        //2.绘制人像
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // SRC_IN keeps the filtered pixels only where the background has alpha, scaled by that
        // alpha.
        canvas.drawBitmap(faceunityBitmap, null, destRect, paint)
        //切割背景，合并，回收
        paint.xfermode = null
        canvas.restoreToCount(layerId)
        // The filtered bitmap is made on each call and is not kept, so it is recycled once the
        // layer is restored.
        faceunityBitmap.recycle()
    }

}
