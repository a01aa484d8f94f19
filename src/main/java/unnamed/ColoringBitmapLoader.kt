package unnamed

import android.graphics.Bitmap
import coil3.ImageLoader
import coil3.asImage
import coil3.decode.DataSource
import coil3.decode.ImageSource
import coil3.fetch.FetchResult
import coil3.fetch.Fetcher
import coil3.fetch.ImageFetchResult
import coil3.fetch.SourceFetchResult
import coil3.request.ImageRequest
import coil3.request.Options
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.request.bitmapConfig
import coil3.toBitmap
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Renders bitmaps through an off-screen GL filter: colors the image loaded for a ColoringRequest (the skin-tone and
// lipstick previews). The fetcher copy's names (Fetcher, RequestOptions2, BitmapLoader2, CacheKeyBuilder,
// ImageOptionKeys, ImageFetchResult) are coil 3's, which the build serves; its variant 1 (an HslPreset over an input
// bitmap, constructed by nothing) is in HslPresetBitmapLoader.kt.
class ColoringBitmapLoader : Fetcher {
    /** The request: a ColoringRequest; extra its disk-cache step (ColoringDiskCache). */
    @JvmField
    val variant: Byte

    // --- variant 0 (ColoringRequest / ModelPipeline) ---
    @JvmField
    val data: Any
    @JvmField
    val extra: Any?
    @JvmField
    val glHelper: LazyValue<*>
    @JvmField
    val filter: LazyValue<*>
    @JvmField
    val imageLoader: ImageLoader
    @JvmField
    val options: Options

    constructor(data: ColoringRequest, options: Options, imageLoader: ImageLoader, glHelper: LazyValue<*>, filter: LazyValue<*>) {
        this.variant = 0
        this.data = data
        this.options = options
        this.imageLoader = imageLoader
        this.glHelper = glHelper
        this.filter = filter
        // ModelPipeline(options, imageLoader, data, LoaderSupplier(this, 15)): the disk-cache step,
        // ColoringDiskCache (the built ModelPipeline is an MMKV property; LoaderSupplier 15 is only a log line).
        this.extra = ColoringDiskCache(options, imageLoader, data)
    }

    // variant 1's constructor (HslPreset / input bitmap) is in HslPresetBitmapLoader.kt.

    override suspend fun fetch(): FetchResult? {
        return when (variant.toInt()) {
            else -> {
                val originalModel = (data as ColoringRequest).originalModel
                val pipeline = extra as ColoringDiskCache
                val dispatcher = Dispatchers.Default
                // A non-null result from the pipeline is returned as is, skipping loading and
                // rendering.
                val existingResult = withContext(Dispatchers.IO) { pipeline.read() }
                if (existingResult != null) {
                    existingResult
                } else {
                    // The source is always requested as ARGB_8888 before being handed to the
                    // coloring filter.
                    val config = Bitmap.Config.ARGB_8888
                    val request = ImageRequest.Builder(options.context).data(originalModel).allowHardware(false)
                        .bitmapConfig(config).build()
                    val loaded = imageLoader.execute(request)

                    val bitmap = (loaded as? SuccessResult)?.image?.toBitmap() ?: return null
                    val helper = glHelper.value as OffScreenGLSurfaceHelper
                    val coloringFilter = filter.value as ColoringFilter
                    // SuspendLambdaImpl 23 (a merged bag's case): the request's colour and strength
                    // set on the filter under its lock before the render.
                    val request2 = data
                    val renderBlock: suspend ColoringFilter.() -> Unit = { applyRequest(request2) }
                    val rendered =
                        helper.getSafetyResultBitmap(
                            bitmap,
                            coloringFilter,
                            null,
                            1,
                            filterLockBlock = renderBlock
                        )
                    val coloredBitmap = rendered as Bitmap?

                    if (coloredBitmap == null) {
                        // A null render is reported for the original model and the fetch yields
                        // null instead of a result.
                        Assertions.fail("Failed to generate Coloring bitmap $originalModel")
                        null
                    } else {
                        // The colored bitmap is handed to the pipeline on the background context
                        // before the result is returned.
                        withContext(Dispatchers.IO) { pipeline.write(coloredBitmap) }

                        ImageFetchResult(coloredBitmap.asImage(), false, DataSource.MEMORY)
                    }
                }
            }
            // variant 1's branch is in HslPresetBitmapLoader.kt.
        }
    }
}

/**
 * The colouring fetch's disk-cache step (ModelPipeline(options, imageLoader, request, …) in the callers;
 * its read is BackgroundTaskContinuation.fetchFromDiskCache (case 26), its write RenderParams 28, both in merged bags
 * under other classes' names): the cached PNG of the request under the options' disk-cache key, else the key the
 * loader's components give the request; written after a render, as the HslPreset branch writes its.
 */
class ColoringDiskCache(val options: Options, val imageLoader: ImageLoader, val request: Any) {
    private fun key(): String? = options.diskCacheKey ?: imageLoader.components.key(request, options)

    fun read(): FetchResult? {
        if (!options.diskCachePolicy.readEnabled) return null
        val diskCache = imageLoader.diskCache ?: return null
        val cacheKey = key()
        if (cacheKey == null || cacheKey.isBlank()) return null
        val snapshot = diskCache.openSnapshot(cacheKey) ?: return null
        return try {
            // On success the snapshot travels with the data source; only the failure path closes it here.
            SourceFetchResult(ImageSource(snapshot.data, diskCache.fileSystem, cacheKey, snapshot), "image/png", DataSource.DISK)
        } catch (e: Exception) {
            snapshot.close()
            null
        }
    }

    fun write(bitmap: Bitmap) {
        if (!options.diskCachePolicy.writeEnabled) return
        val diskCache = imageLoader.diskCache ?: return
        val cacheKey = key() ?: return
        val editor = runCatching { diskCache.openEditor(cacheKey) }.getOrNull() ?: return
        try {
            diskCache.fileSystem.write(editor.data) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream()) }
            editor.commit()
        } catch (e: Exception) {
            // A failed write aborts the editor; the rendered bitmap is still returned.
            try {
                editor.abort()
            } catch (abortError: Exception) {
            }
        }
    }
}
