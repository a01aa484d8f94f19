/*
 * Returns a bitmap with an HslPreset applied, through the disk cache. fetch takes its input bitmap
 * from the request options or else from the constructor's extra. It tries to open a cached PNG
 * under the request's disk key. On a miss it renders the preset's filter group offscreen into a
 * pooled bitmap, writes the result as PNG under the same key and returns it. The constructor must
 * set every field that fetch reads.
 */
package unnamed

// ColoringBitmapLoader's variant 1 (two fetchers stand under that name): an HslPreset applied to an
// input bitmap, with the disk cache. Its constructor and its branch of fetch; nothing
// constructs it (AdjustFilterGroup, PresetKeys, DiskSnapshot, ImageSources … are not in the tree): left out of the build
// (README).
class HslPresetBitmapLoader {
    // --- variant 1 (HslPreset / input bitmap) ---
    constructor(data: HslPreset, extra: Bitmap, glHelper: LazyValue, filter: LazyValue, imageLoader: BitmapLoader2, options: RequestOptions2) {
        // fetch's when has only an else branch, so any variant value takes the same path.
        this.variant = 1
        this.data = data
        this.extra = extra
        this.glHelper = glHelper
        this.filter = filter
        this.imageLoader = imageLoader
        this.options = options
    }

    /**
     * Returns a disk-sourced SourceFetchResult on a cache hit, an ImageFetchResult with a freshly
     * rendered bitmap otherwise, or null when there is no input or no output bitmap.
     */
    suspend fun fetch(): Any? {
        return when (variant.toInt()) {
            else -> {
                // A bitmap in the options under PresetKeys.inputBitmap takes precedence over the
                // constructor's extra.
                val bitmapInput = OptionExtras.get(options, PresetKeys.inputBitmap) as android.graphics.Bitmap? ?: (extra as android.graphics.Bitmap?)
                val inputBitmap =
                    bitmapInput
                        ?: run {
                            ThrowHelper.failNull("inputBitmap is null")
                            return@run null
                        }
                if (inputBitmap == null) return null

                // An explicit disk cache key in the options wins; otherwise one is computed from
                // the preset and the options. A null key turns off both the cache read and the
                // cache write.
                val key = options.diskCacheKey ?: imageLoader.components.computeKey(data as HslPreset, options)
                val cache = imageLoader.diskCache
                val cached = if (options.cachePolicy.readEnabled && cache != null && key != null) {
                    var snapshot: DiskSnapshot? = null
                    try {
                        snapshot = cache.openSnapshot(key)
                        if (snapshot != null) {
                            val path = snapshot.dataPath()
                            // With a data path, the open snapshot is passed on with the image
                            // source and not closed here. Without one, nothing else holds the
                            // snapshot, so it is closed at once.
                            if (path != null) {
                                SourceFetchResult(
                                    ImageSources.create(path, cache.fileSystem, key, snapshot),
                                    null,
                                    DataSource.DISK
                                )
                            } else {
                                snapshot.close()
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
                // A cache hit returns before the GL objects are fetched or any bitmap is taken
                // from the pool.
                if (cached != null) return cached

                val filterGroup = filter.value as AdjustFilterGroup
                val helper = glHelper.value as OffScreenGLSurfaceHelper
                // getDirty returns a pooled bitmap of the input's size and config whose pixels are
                // not cleared. The render is expected to overwrite it.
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
                                SinkBuffers.buffer(cache.fileSystem.openSink(editor.dataPath(), false)).use {
                                    // PNG is lossless, so Android ignores the quality value of
                                    // 100.
                                    outputBitmap.compress(
                                        Bitmap.CompressFormat.PNG,
                                        100,
                                        OutputStreamSink(it, 1)
                                    )
                                    it.flush()
                                }
                                // Commit runs only after use has flushed and closed the sink, so
                                // the entry is published with its full contents.
                                editor.commit()
                            }
                        } catch (e: Exception) {
                            // On any write failure the edit is aborted. Errors from abort are
                            // swallowed, so a failed cache write still returns the rendered
                            // bitmap.
                            if (editor != null) {
                                try {
                                    editor.abort()
                                } catch (abortError: Exception) {
                                }
                            }
                        }
                    }
                    // The result reports DataSource.MEMORY even when the bitmap was also written
                    // to disk.
                    ImageFetchResult(BitmapImage(outputBitmap), false, DataSource.MEMORY)
                } else {
                    ThrowHelper.failNull("outputBitmap is null")
                    null
                }
            }
        }
    }
}
