/*
 * Adds an image step in two stages. blendAsync hands both bitmaps to cacheBitmap and records the
 * results as OverlayBlendParams. drawOnCanvas later reads those keys and looks the bitmaps up in
 * getDefault(). The blend bitmap, resized to the working bitmap, is overlay-blended on the GPU and
 * replaces the working bitmap. The overlay bitmap is then stretched over the whole canvas.
 * GPUImage and the blend filter are created once and reused through ctx.extras. Bitmaps that get
 * replaced or drawn are recycled, so they must not be used after this step.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OverlayBlendPainter : BaseOperate() {

    /**
     * The images are kept on the IO dispatcher; this is returned for chaining.
     */
    suspend fun blendAsync(a1: Bitmap, a2: Bitmap): OverlayBlendPainter {
        withContext(Dispatchers.IO) {
            // Both images go into the store; the step keeps their keys as its data.
            logTest(this@OverlayBlendPainter, OverlayBlendParams(cacheBitmap(a1), cacheBitmap(a2)))
        }
        return this
    }

    override suspend fun drawOnCanvas(
        ctx: GpuFilterContext,
        canvas: Canvas,
        paint: Paint,
        filterParams: FilterParams
    ): Any? {
        val params = filterParams as OverlayBlendParams

        val overlayBase64 = params.blendImage
        // A null or empty key skips the blend stage. So does a key that has no cached bitmap.
        val overlayBitmap = if (overlayBase64?.isNotEmpty() == true) {
            getDefault()[overlayBase64]
        } else null

        val baseImage = if (overlayBitmap != null) {
            val baseW = ctx.bitmap.width
            val baseH = ctx.bitmap.height
            // The bitmap is rescaled only when the sizes differ. For example, a 1000x800 blend
            // image on a 2000x1600 base is scaled to 2000x1600; an equal-sized one is used as it
            // is.
            if (overlayBitmap.width != baseW || overlayBitmap.height != baseH) {
                Bitmap.createScaledBitmap(overlayBitmap, baseW, baseH, true)
            } else overlayBitmap
        } else null

        LogUtils.log("blend:$baseImage")

        if (baseImage != null) {
            // getOrPut keeps one instance under this key for the context, built on first use and
            // cast back on every call.
            val gpuImage = ctx.extras.getOrPut("GpuImage") { GPUImage(ctx.context) }.let { it as GPUImage }

            val blendFilter = ctx.extras
                .getOrPut("OverlayBlendFilter") { GPUImageOverlayBlendFilter() }
                .let { it as GPUImageOverlayBlendFilter }

            blendFilter.setBitmap(baseImage)
            gpuImage.setImage(ctx.bitmap)
            gpuImage.setFilter(blendFilter)
            // The pre-filter bitmap is held so it can be recycled only after the canvas and the
            // result have moved to the filtered copy.
            val oldCurrent = ctx.bitmap
            val current = gpuImage.getBitmapWithFilterApplied()

            canvas.setBitmap(current)
            ctx.setResult(current)
            oldCurrent.recycle()
            gpuImage.deleteImage()
            blendFilter.recycleBitmap()
        }

        val overlayImageBase64 = params.overlayImage
        val overlayImageBitmap = if (overlayImageBase64?.isNotEmpty() == true) {
            getDefault()[overlayImageBase64]
        } else null

        LogUtils.log("overlay:$overlayImageBitmap")

        if (overlayImageBitmap != null) {
            // The size is read after the blend, so the overlay covers the current working bitmap.
            val baseW = ctx.bitmap.width
            val baseH = ctx.bitmap.height
            canvas.drawBitmap(
                overlayImageBitmap,
                null,
                Rect(0, 0, baseW, baseH),
                paint
            )
            overlayImageBitmap.recycle()
        }
        return Unit
    }

    override fun getMaxSize() = 4500

    /**
     * Both keys start null, so drawOnCanvas with default params draws nothing and just returns
     * Unit.
     */
    override fun createData(): FilterParams {
        return OverlayBlendParams(null, null)
    }

    /**
     * Both transform hooks wrap the given value in DelayState unchanged.
     */
    override suspend fun onTransformSuspend(l: Long): Any {
        return DelayState(l)
    }

    override suspend fun onTransform(l: Long): Any {
        return DelayState(l)
    }
}
