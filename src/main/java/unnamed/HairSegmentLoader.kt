/*
 * Provides an image for one of two inputs, and the tag set by the constructor picks the path. For
 * a LongSize, provide first reads a PNG from a lazily created disk cache. On a miss it loads the
 * ic_hair drawable through components, passes it, a new bitmap of the same size and the converted
 * color to Toolkit.i, caches the target bitmap as PNG and returns it. For an ImageTask, provide
 * checks components.diskCache, sends the task's bitmap to splitApi and scales the first result to
 * the source size. It passes that to ImageHelperKit.m, caches the outcome and returns it; failures
 * are rethrown as AiException codes.
 */
package unnamed

import android.graphics.Bitmap
import com.ralbenex.imagehelper.ImageHelperKit
import com.google.android.renderscript.Toolkit
import com.telsatec.aicore.exception.AiException
import com.ralbenex.bodybeautify.controller.hairstyle.data.SplitResult
import com.zalnero.removal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

internal class HairSegmentLoader : ValueSupplier4 {
    /**
     * 0 marks the ImageTask path, which has a splitApi; 1 marks the LongSize path, which has its
     * own disk cache.
     */
    private val tag: Byte
    private val input: Any
    /**
     * This is null only when tag is 1, so the !! in the tag-0 branch always finds a value.
     */
    private val splitApi: SplitApi?
    private val components: BitmapLoader2
    private val request: RequestOptions2
    private val diskCacheLazy: Lazy<DiskCacheStore?>?

    constructor(
        input: ImageTask,
        splitApi: SplitApi,
        components: BitmapLoader2,
        request: RequestOptions2
    ) {
        this.tag = 0
        this.input = input
        this.splitApi = splitApi
        this.components = components
        this.request = request
        this.diskCacheLazy = null
    }

    constructor(
        input: LongSize,
        components: BitmapLoader2,
        request: RequestOptions2
    )  {
        this.tag = 1
        this.input = input
        this.splitApi = null
        this.components = components
        this.request = request
        // The lambda runs on first access, after construction, so newDiskCache is called at most
        // once per loader and only when a cache key exists and the matching policy flag is on.
        this.diskCacheLazy = lazy { this.request.context.newDiskCache() }
    }

    override suspend fun provide(): Any? {
        if (tag.toInt() == 1) {
            val fullJobRequest = input as LongSize
            // An explicit diskCacheKey on the request takes precedence; if both it and the
            // computed key are null, the cache is neither read nor written.
            val cacheKey = request.diskCacheKey ?: components.components.computeCacheKey(fullJobRequest, request)

            // Try disk cache first if enabled
            if (cacheKey != null && request.cachePolicy.readEnabled) {
                // On a hit the method returns at once, and the source gets a closeable that closes
                // the snapshot.
                diskCacheLazy?.value?.let { cache ->
                    cache.openSnapshot(cacheKey)?.let { snapshot ->
                        return SourceFetchResult(
                            source = DiskSourceFactory.create(
                                snapshot.data,
                                cache.fileSystem,
                                cacheKey,
                                AutoCloseable { snapshot.close() }
                            ),
                            mimeType = "image/png",
                            dataSource = DataSource.DISK
                        )
                    }
                }
            }

            // On a miss, the drawable is requested with inexact precision as a non-hardware
            // ARGB_8888 bitmap.
            val placeholderRequest = CacheKeyBuilder(request.context).apply {
                data(R.drawable.ic_hair)
                precision(Precision.INEXACT)
                bitmapConfig(Bitmap.Config.ARGB_8888)
                allowHardware(false)
            }.build()

            val result = components.fetch(placeholderRequest)

            // The cast throws if fetch returns anything other than an ImageResult.
            val placeBitmap = (result as ImageResult).toBitmap()

            // The target has the placeholder's width and height, for example 96x96 in, 96x96 out.
            val targetBitmap = Bitmap.createBitmap(placeBitmap.width, placeBitmap.height, Bitmap.Config.ARGB_8888)

            Toolkit.i(
                placeBitmap,
                targetBitmap,
                ColorUtils2.convert(fullJobRequest.color)
            )

            // The write is best effort: an exception while opening the editor or writing only
            // skips or aborts the entry, and the new bitmap is still returned.
            if (cacheKey != null && request.cachePolicy.writeEnabled) {
                diskCacheLazy?.value?.let { cache ->
                    try {
                        val editor = cache.openEditor(cacheKey)
                        if (editor != null) {
                            try {
                                val sink = (cache.fileSystem.sink(editor.data, false)).buffered()
                                sink.use { out ->
                                    val stream = out.outputStream()
                                    targetBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                                    stream.flush()
                                }
                                // Commit runs only after use has closed the sink, so the PNG bytes
                                // are written before the entry is published.
                                editor.commit()
                            } catch (e: Exception) {
                                try {
                                    editor.abort()
                                } catch (e: Exception) {
                                    // abort failures are ignored
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // a failed editor lookup only skips the cache write
                    }
                }
            }
            // The result is marked MEMORY even when it has just been written to disk.
            return DecodeResult(
                painter = BitmapImage(targetBitmap),
                isSampled = false,
                dataSource = DataSource.MEMORY
            )

        } else {

            val data = input as ImageTask
            // The key follows the same rule, but here the cache is components.diskCache, not the
            // loader's lazy cache.
            val cacheKey = request.diskCacheKey ?: components.components.computeCacheKey(data, request)
            val cache = components.diskCache
            // diskCache returns null for a missing cache, an empty key, reads being off, or a read
            // error, and each of these leads to the split call.
            diskCache(cache, cacheKey)?.let {
                LogUtils.log("from cache")
                return it
            }
            return kotlin.runCatching {
                val bitmapList = arrayOf(data.bitmap)

                // getOrThrow rethrows a split failure inside runCatching; an empty bitmap list
                // makes first() throw, which is then mapped to code -2.
                val bookSplitResult = splitApi!!.split(bitmapList)
                val mergeBitmap = bookSplitResult.getOrThrow().bitmapList.first()
                val width = data.bitmap.width
                val height = data.bitmap.height
                // The split output is scaled back to the source size with filtering, for example
                // 512x384 to 1024x768; an equal size is used as is.
                val resizeBitmap = if (mergeBitmap.width !=  width || mergeBitmap.height !=height){
                    Bitmap.createScaledBitmap(
                        mergeBitmap,
                        width,height
                        , true
                    )
                } else {
                    mergeBitmap
                }
                ImageHelperKit.m(resizeBitmap)
            }.onFailure {
                // Errors that are not Exceptions pass through unchanged. On the JVM, coroutine
                // cancellation is this CancellationException type, so it becomes code -5. Because
                // every branch throws, the later steps run only on success.
                if (it !is Exception) throw it
                LogUtils.log("error", it)
                when (it) {
                    is AiException -> throw it
                    is UnknownHostException -> throw AiException(
                        -2,
                        it
                    )

                    is SocketTimeoutException -> throw AiException(
                        -4,
                        it
                    )

                    is CancellationException -> throw AiException(
                        -5,
                        it
                    )

                    else -> throw AiException(
                        -2, it
                    )
                }
            }.onSuccess { bitmap ->
                val key = cacheKey
                // Writing needs a cache, a non-empty key and the write policy, and it runs on
                // Dispatchers.IO.
                if (cache != null && !key.isNullOrEmpty()) {
                    if (request.cachePolicy.writeEnabled) {
                        withContext(Dispatchers.IO) {
                            // If the editor cannot be opened, the write is skipped without an
                            // error.
                            runCatching { cache.openEditor(key) }.getOrNull()?.let { editor ->
                                try {
                                    cache.fileSystem.sink(editor.data, false).buffered().use { sink ->
                                        val stream = sink.outputStream()
                                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                                        stream.flush()
                                    }
                                    editor.commit()
                                } catch (e: Exception) {
                                    editor.abort()
                                }
                            }
                        }
                    }
                }
            }.getOrThrow().let {
                // After a successful write, the entry is read back so the caller gets a DISK
                // source. If reads are off or no entry exists, the in-memory bitmap is returned as
                // MEMORY.
                diskCache(cache, cacheKey)?.also { LogUtils.log("from cache") }
                    ?: DecodeResult(painter = BitmapImage(it), isSampled = false, dataSource = DataSource.MEMORY)
            }
        }
    }

    /**
     * Returns a DISK result with no mime type, and the snapshot itself is the source's closeable.
     */
    fun diskCache(diskCache: DiskCacheStore?, cacheKey: String?): SourceFetchResult? {
        if (diskCache != null && !cacheKey.isNullOrEmpty() && request.cachePolicy.readEnabled) {
            try {
                val snapshot = diskCache.openSnapshot(cacheKey)
                if (snapshot != null) {
                    return SourceFetchResult(
                        source = DiskSourceFactory.create(
                            snapshot.data,
                            diskCache.fileSystem,
                            cacheKey,
                            snapshot
                        ),
                        mimeType = null,
                        dataSource = DataSource.DISK
                    )
                }
            } catch (e: Exception) {
                // A read error is logged and treated as a cache miss.
                e.printStackTrace()
                LogUtils.log("getCacheResult error", e)
                return null
            }
        } else if (LogUtils.config.enabled) {
            LogUtils.log(
                "diskCache is null or key is null or readEnabled is false",
                "diskCache:$diskCache key:$cacheKey readEnabled:${request.cachePolicy.readEnabled}"
            )
        }
        return null
    }
}
