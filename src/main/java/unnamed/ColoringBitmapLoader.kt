package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import kotlinx.coroutines.Dispatchers

// Renders bitmaps through an off-screen GL filter: variant 0 colors the image loaded for a
// ColoringRequest, variant 1 applies an HslPreset to an input bitmap and uses the disk cache.
class ColoringBitmapLoader : Fetcher {
    /**
     * Selects which constructor filled the fields. For 0, data is a ColoringRequest and extra a
     * ModelPipeline. For 1, data is an HslPreset and extra the input Bitmap.
     */
    @JvmField
    val variant: Byte

    // --- variant 0 (ColoringRequest / ModelPipeline) ---
    @JvmField
    val data: Any
    @JvmField
    val extra: Any?
    @JvmField
    val glHelper: LazyValue
    @JvmField
    val filter: LazyValue
    @JvmField
    val imageLoader: BitmapLoader2
    @JvmField
    val options: RequestOptions2

    constructor(data: ColoringRequest, options: RequestOptions2, imageLoader: BitmapLoader2, glHelper: LazyValue, filter: LazyValue) {
        this.variant = 0
        this.data = data
        this.options = options
        this.imageLoader = imageLoader
        this.glHelper = glHelper
        this.filter = filter
        this.extra = ModelPipeline(options, imageLoader, data, LoaderSupplier(this@ColoringBitmapLoader, 15))
    }

    // --- variant 1 (HslPreset / input bitmap) ---
    constructor(data: HslPreset, extra: Bitmap, glHelper: LazyValue, filter: LazyValue, imageLoader: BitmapLoader2, options: RequestOptions2) {
        this.variant = 1
        this.data = data
        this.extra = extra
        this.glHelper = glHelper
        this.filter = filter
        this.imageLoader = imageLoader
        this.options = options
    }

    override suspend fun fetch(): Any? {
        return when (variant.toInt()) {
            0 -> {
                val originalModel = (data as ColoringRequest).originalModel
                val pipeline = extra as ModelPipeline
                val dispatcher = Dispatchers.Default
                // A non-null result from the pipeline is returned as is, skipping loading and
                // rendering.
                val existingResult = (CoroutineLauncher.runWithContext(CoroutineScopeHolder2.background, BackgroundTaskContinuation(pipeline, null, 26)) as FetchResultKey?)
                if (existingResult != null) {
                    existingResult
                } else {
                    val builder = CacheKeyBuilder(options.context)
                    builder.data = originalModel
                    ImageOptionKeys.disableFeature(builder)
                    // The source is always requested as ARGB_8888 before being handed to the
                    // coloring filter.
                    val config = Bitmap.Config.ARGB_8888
                    builder.extras().set(ImageOptionKeys.KEY_BITMAP_CONFIG, config)
                    val request = builder.build()
                    val loaded = imageLoader.fetch(request)

                    val bitmap = BitmapUtilsKt.toBitmap(BitmapUtilsKt.imageOf(loaded))
                    val helper = glHelper.value as OffScreenGLSurfaceHelper
                    val coloringFilter = filter.value as ColoringFilter
                    val renderBlock = SuspendLambdaImpl(coloringFilter, this@ColoringBitmapLoader, null, 23)
                    val rendered =
                        helper.getSafetyResultBitmap(
                            bitmap,
                            coloringFilter,
                            null,
                            1,
                            block = renderBlock
                        )
                    val coloredBitmap = rendered as Bitmap?

                    if (coloredBitmap == null) {
                        // A null render is reported for the original model and the fetch yields
                        // null instead of a result.
                        Assertions.fail(originalModel, "Failed to generate Coloring bitmap ")
                        null
                    } else {
                        // The colored bitmap is handed to the pipeline on the background context
                        // before the result is returned.
                        CoroutineLauncher.runWithContext(
                            CoroutineScopeHolder2.background,
                            RenderParams(
                                pipeline,
                                coloredBitmap,
                                null,
                                28
                            )
                        )

                        ImageFetchResult(BitmapImage(coloredBitmap), false, DataSource.MEMORY)
                    }
                }
            }
            else -> {
                // A bitmap set in the options takes precedence over the one given to the
                // constructor.
                val bitmapInput = OptionExtras.get(options, PresetKeys.inputBitmap) as android.graphics.Bitmap? ?: (extra as android.graphics.Bitmap?)
                val inputBitmap =
                    bitmapInput
                        ?: run {
                            ThrowHelper.failNull("inputBitmap is null")
                            return@run null
                        }
                if (inputBitmap == null) return null

                // An explicit diskCacheKey overrides the computed one. A null key disables both
                // the cache read and the cache write.
                val key = options.diskCacheKey ?: imageLoader.components.computeKey(data as HslPreset, options)
                val cache = imageLoader.diskCache
                val cached = if (options.cachePolicy.readEnabled && cache != null && key != null) {
                    var snapshot: DiskSnapshot? = null
                    try {
                        // The snapshot is handed to the image source when a path exists, and is
                        // closed here only when an exception is thrown.
                        snapshot = cache.openSnapshot(key)
                        if (snapshot != null) {
                            val path = snapshot.dataPath()
                            if (path != null) {
                                SourceFetchResult(
                                    ImageSources.create(path, cache.fileSystem, key, snapshot),
                                    null,
                                    DataSource.DISK
                                )
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        // Ignore cache errors and render instead
                        snapshot?.close()
                        null
                    }
                } else {
                    null
                }
                if (cached != null) return cached

                val filterGroup = filter.value as AdjustFilterGroup
                val helper = glHelper.value as OffScreenGLSurfaceHelper
                // A pooled bitmap with the input's size and config is offered to the renderer as
                // its output. Its pixels may hold old data.
                val reusableBitmap = Glide.get(options.context).bitmapPool.getDirty(
                    inputBitmap.width,
                    inputBitmap.height,
                    inputBitmap.config
                )
                val renderBlock = RenderParams(filterGroup, this, null, 27)
                val rendered =
                    helper.getSafetyResultBitmap(
                        inputBitmap,
                        filterGroup,
                        reusableBitmap,
                        block = renderBlock
                    )
                val outputBitmap = rendered as Bitmap?
                if (outputBitmap !== reusableBitmap && !reusableBitmap.isRecycled) {
                    Glide.get(options.context).bitmapPool.put(reusableBitmap)
                }

                if (outputBitmap != null) {
                    // Write the rendered bitmap to the disk cache as PNG
                    if (options.cachePolicy.writeEnabled && cache != null && key != null) {
                        var editor: DiskEditor? = null
                        try {
                            editor = cache.openEditor(key)
                            if (editor != null) {
                                // PNG is lossless, so Android ignores the quality value of 100 for
                                // this format.
                                SinkBuffers.buffer(cache.fileSystem.openSink(editor.dataPath(), false)).use {
                                    outputBitmap.compress(
                                        Bitmap.CompressFormat.PNG,
                                        100,
                                        OutputStreamSink(it, 1)
                                    )
                                    it.flush()
                                }
                            }
                        } catch (e: Exception) {
                            // A failed write aborts the editor. Errors from the abort itself are
                            // swallowed, so the rendered bitmap is still returned.
                            if (editor != null) {
                                try {
                                    editor.abort()
                                } catch (abortError: Exception) {
                                }
                            }
                        }
                    }
                    ImageFetchResult(BitmapImage(outputBitmap), false, DataSource.MEMORY_CACHE)
                } else {
                    ThrowHelper.failNull("outputBitmap is null")
                    null
                }
            }
        }
    }
}
