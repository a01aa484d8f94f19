/*
 * Loads a lookup image sized to the source bitmap through a cache request, builds or reuses a
 * lookup filter, and renders the source through the off-screen GL helper. The filter stored in
 * filterHolder is passed back into obtainFilter on the next call, so successive calls can share
 * one filter object. The result is null when the fetch does not produce an ImageResult.
 */
package unnamed

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter

/**
 * 加载 lookup 图并通过离屏 GL 对图片应用 Lookup 滤镜
 **/
class LookupFilterTask(
    effect: FilterEffect?,
    options: RequestOptions2,
    loader: BitmapLoader2,
    helper: OffScreenGLSurfaceHelper,
    bitmap: Bitmap,
    val filterHolder: BitmapListHolder?,
) : BaseFilterTask(effect, options, loader, helper, bitmap) {
    suspend fun applyLookupFilter(source: Bitmap, lookupFilter: LookupFilter): Bitmap? {

        // The request asks for the lookup resource at the source's width and height in ARGB_8888,
        // with inexact size precision.
        val cacheKey = CacheKeyBuilder(requestOptions.context)

        cacheKey.data = lookupFilter.lookupRes

        cacheKey.size(source.width, source.height)
        cacheKey.extras().put(ImageOptionKeys.KEY_BITMAP_CONFIG, Bitmap.Config.ARGB_8888)

        ImageOptionKeys.disableFeature(cacheKey)
        cacheKey.precision = SizePrecision.INEXACT

        val cacheRequest = cacheKey.build()

        val bitmapLoader = LoaderFactory.get(requestOptions.context)

        val query = bitmapLoader.fetch(cacheRequest)

        // Any other fetch result ends the call with null before any filter or GL work starts.
        val imageResult = (query as? ImageResult) ?: return null

        // 获取寻址图的 bitmap
        val lookupBitmap = imageResult.toBitmap(7)

        // The holder's current filter, if any, is handed to obtainFilter, and the result is cast
        // to GPUImageLookupFilter before being stored back in the holder.
        val filter = lookupFilter
            .obtainFilter(filterHolder?.filter as GPUImageFilter?) as GPUImageLookupFilter

        // 设置 Lookup 滤镜
        filterHolder?.filter = filter

        val filterBlock = FilterBitmapBlock(filter, lookupBitmap, null, 1.toByte())

        return glHelper.getSafetyResultBitmap(
            source,
            filter,
            action = filterBlock
        )
    }
}
