/*
 * Applies a filter to a bitmap as a Coil transformation, dispatching on whether the filter is a
 * LookupFilter or a FilterEffect, and rejecting any other type. Both paths first pass the source
 * through BitmapUtils2.scale with 4500 by 4500 bounds, then run a GPU filter through
 * config.helper. The prepared GPU filter is written back into config.holder, so later calls pass
 * it to prepare again. The result takes the source bitmap's density.
 */
package unnamed

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter
import coil3.ImageLoader
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.request.bitmapConfig
import coil3.size.Precision
import coil3.size.Size
import coil3.toBitmap
import coil3.transform.Transformation

class BitmapLookupTransformation(
    @JvmField val filter: TimedCollection,
    val config: FilterEnvironment,
) : Transformation() {
    /**
     * The key depends only on filter.startTime, so two filters with the same startTime produce the
     * same cache key.
     */
    override val cacheKey: String = PageKey.build(filter.startTime)

    override suspend fun transform(bitmap: Bitmap, options: Size): Bitmap {
        // An unsupported filter type throws IllegalStateException; each supported branch copies
        // the original bitmap's density onto its result.
        return when (filter) {
            is LookupFilter -> transformWithLookup(BitmapUtils2.scale(bitmap, width = 4500, height = 4500), filter)
            is FilterEffect -> transformWithFilter(BitmapUtils2.scale(bitmap, width = 4500, height = 4500), filter)
            else -> error("Unsupported filter type: $filter")
        }.apply { setDensity(bitmap.density) }
    }

    suspend fun transformWithFilter(bitmap: Bitmap, filterEffect: FilterEffect): Bitmap {
        // The prepared filter is stored back in the holder so the next call can reuse it.
        val gpuFilter: GPUImageFilter = filterEffect.prepare(config.holder?.value).also { config.holder?.value = it }
        // A null result from the helper is turned into an exception.
        return config.helper.getSafetyResultBitmap(
            input = bitmap,
            filter = gpuFilter,
            filterLockBlock = GpuFilterCoroutine(filterEffect, gpuFilter, null, 0) as suspend GPUImageFilter.() -> Unit
        ) ?: error("Failed to transform by GPUImageFilter: $filterEffect")
    }

    suspend fun transformWithLookup(bitmap: Bitmap, lookupFilter: LookupFilter): Bitmap {
        val context = config.context
        val bmpConfig = Bitmap.Config.ARGB_8888
        // Loads the lookup table image at the size of the source bitmap.
        val request = ImageRequest.Builder(context).data(lookupFilter.size)
        request.apply {
            size(bitmap.width, bitmap.height)
            bitmapConfig(bmpConfig)
            precision(Precision.INEXACT)
            // Hardware bitmaps are disabled so the loaded lookup image is a software bitmap whose
            // pixels can be read.
            allowHardware(false)
        }
        // A load error is rethrown as is; on success, copy with true gives a mutable ARGB_8888
        // bitmap regardless of the decoded image's mutability.
        val mapValue = when (val result = ImageLoader(context).execute(request.build())) {
            is SuccessResult -> result.image.toBitmap().copy(bmpConfig, true)
            is ErrorResult -> throw result.throwable
        }
        // The cast throws ClassCastException if prepare returns anything other than a
        // GPUImageLookupFilter.
        val gpuFilter = (lookupFilter.prepare(config.holder?.value) as GPUImageLookupFilter).also { config.holder?.value = it }
        return config.helper.getSafetyResultBitmap(
            input = bitmap,
            filter = gpuFilter,
            filterLockBlock = LookupCoroutine(gpuFilter, mapValue, null, 0) as suspend GPUImageLookupFilter.() -> Unit
        ) ?: error("Failed to transform by LookUpFilterEffect: $lookupFilter")
    }
}
