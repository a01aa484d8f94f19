package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.Size
import com.telsatec.aicore.exception.ViolationRegulationsException
import com.telsatec.aicore.model.AiQueueResult
import com.telsatec.aicore.model.AiRequestBody
import com.telsatec.aicore.model.AiResult
import com.telsatec.aiextension.exception.AiExtensionException
import com.telsatec.oss.OssFile
import java.io.InputStreamReader
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.ui.graphics.CanvasUtils

/**
 * Produces an AI-processed image result. It builds a key from maxSize and context, then checks the
 * disk cache for a stored result string. On a miss it uploads the prepared images and calls the
 * route service, either directly or through a queued task. It caches the string it gets back and
 * hands it to fetchResult.
 */
class AiImageProcessor(
    val prefix: Any, // prefix for cache key
    val maxSize: Long,
    val context: RequestOptions2,
    val environment: BitmapLoader2,
    // service related
    val taskServiceLazy: LazyValue<TaskPoller>,
    val serviceLazy: LazyValue<RouteAction>,
    val uploaderLazy: LazyValue<OssUploader2>,
) : ValueSupplier4 {

    /**
     * Every failure leaves as an AiExtensionException. Ones already of that type pass through
     * unchanged, and the listed network, cancellation and violation exceptions get fixed codes.
     * Anything else gets -1 when NetworkState reports a network and -2 otherwise.
     */
    override suspend fun provide(): FetchOutcome? {
        try {
            // A null key stops the call with code -8 before any cache lookup or upload.
            val key = environment.getComponents().createKey(SizeData(maxSize), context)
                ?: throw AiExtensionException(-8, null, "key is null")
            // p is the cache key for the final result string, and with a prefix it is also the key
            // for the uploaded file list.
            var p = "$prefix/$key"
            // check cache
            environment.getDiskCache()?.let { cache ->
                CacheUtils.readString(cache, p)?.let { data ->
                    return fetchResult(data)
                }
            }

            // The uploaded file list is cached separately under this oss_input key, so a later
            // call whose service step failed can reuse the uploads.
            val inputPrefix = "oss_input/$p"
            // The repository wraps loadBitmap and is only awaited inside uploadImages when its
            // cached file list is missing.
            val repository = CloudPhotoRepository { loadBitmap()?.bitmap }
            val files = try {
                // Any upload error is rewrapped with code -4 and the original exception as cause,
                // including an AiExtensionException.
                uploadImages(inputPrefix, repository)
            } catch (e: Exception) {
                throw AiExtensionException(-4, e, e.message)
            }

            // Width and height come from the first file, which uploadImages sets to the full
            // layout size. The boolean passed is true for non-VIP users.
            val aiRequestBody: AiRequestBody = files.map { it.name }.toTypedArray().let { names ->
                AiRequestFactory.buildRequestBody(
                    files.first().width,
                    files.first().height,
                    !UserSession.currentUser().isVip(),
                    *names
                )
            }

            // Only an explicit false selects the direct path. A queue value of true or null goes
            // through enqueue and task polling.
            val data = if (aiRequestBody.queue == false) {
                // The direct path reports a single 0-of-1 progress step before its call. The
                // queued path hands the listener to AiTaskWaiter instead.
                val listener = OptionExtras.getExtra(context, AiType.listenerKey) as AiProgressListener?
                listener?.onProgress(ProgressState(0, 1))

                val service = serviceLazy.getValue()
                // A missing route fails with code -6, the same in both branches.
                val route = RouteAction.requestRoute() ?: throw AiExtensionException(-6, null, null)
                val aiResult: AiResult = service.process(route, aiRequestBody)
                // Result code 18 maps to -10 with the server message, or the fixed fallback text
                // when that message is null. Any other failure maps to -9.
                if (!aiResult.isSuccess) {
                    throw AiExtensionException(
                        if (aiResult.code == 18) -10 else -9,
                        null,
                        if (aiResult.code == 18) aiResult.message
                            ?: "违反规定" else "aiExtensionResult is not success"
                    )
                }
                // Only the first entry's url is used. A null or empty data list also ends in -9.
                val url = aiResult.data?.firstOrNull()?.url
                    ?: throw AiExtensionException(-9, null, "url is null")
                DiskCacheUtilsKt.setResultId(context, url)
                url
            } else {
                val service = serviceLazy.getValue()
                val route = RouteAction.requestRoute() ?: throw AiExtensionException(-6, null, null)
                val aiExtensionResult: AiQueueResult = service.enqueue(route, aiRequestBody)
                if (!aiExtensionResult.isSuccess) {
                    throw AiExtensionException(
                        if (aiExtensionResult.code == 18) -10 else -9,
                        null,
                        if (aiExtensionResult.code == 18) aiExtensionResult.message
                            ?: "违反规定" else "aiExtensionResult is not success"
                    )
                }

                // The task id is stored as the result id before waiting, so it is recorded even if
                // polling fails afterwards.
                val taskId = aiExtensionResult.data.task_id
                DiskCacheUtilsKt.setResultId(context, taskId)
                // The string returned here becomes data and is cached and mapped the same way as
                // the direct url.
                AiTaskWaiter.awaitResult(
                    serviceLazy.getValue(),
                    taskServiceLazy.getValue(),
                    aiExtensionResult,
                    true,
                    OptionExtras.getExtra(context, AiType.listenerKey) as AiProgressListener?
                )
            }

            // The result is written only after success, so failures are never cached and the next
            // call tries again.
            environment.getDiskCache()?.let { cache ->
                CacheUtils.writeString(cache, p, data)
            }

            return fetchResult(data)
        } catch (e: Exception) {
            // Logging happens before mapping, so even pass-through AiExtensionExceptions are
            // logged.
            Assertions2.log(e)
            // map failures to extension error codes
            when (e) {
                is AiExtensionException -> throw e
                is UnknownHostException -> throw AiExtensionException(-2, e, e.message)
                is SocketTimeoutException -> throw AiExtensionException(-3, e, e.message)
                is CancellationException -> throw AiExtensionException(-5, e, e.message)
                is ViolationRegulationsException -> throw AiExtensionException(-10, e, e.message)
            }
            // Unclassified errors are split by current connectivity. Without a network they get
            // -2, the same code as UnknownHostException.
            if (NetworkState.isAvailable()) {
                throw AiExtensionException(-1, e, e.message)
            }
            throw AiExtensionException(-2, e, e.message)
        }
    }

    /**
     * Walks the available fetchers starting at index 0. Each newFetcher call returns a fetcher
     * together with the index it was found at. If that fetcher provides null, the search resumes
     * one past that index. When no further fetcher matches, it reports an error and returns null.
     */
    suspend fun fetchResult(data: String): FetchOutcome? {
        var mapped = environment.getComponents().mapData(data, context)
        var index = 0
        while (true) {
            var result = environment
                .getComponents()
                .newFetcher(mapped, context, environment, index)
            if( result == null ) {
                ErrorHelper.reportError("Unable to create a fetcher that supports: $mapped")
                return null
            }
            var fetcher = result.first as ValueSupplier4
            // Resuming one past the found index keeps a fetcher that gave null from being picked
            // again.
            index = (result.second as Number).toInt() + 1

            var fetched = fetcher.provide()
            if( fetched != null ) {
                return fetched
            }
        }
    }

    /**
     * Requests the image named by prefix at size 1024 with ARGB_8888 and inexact precision. A
     * result that is not an ImageResult gives null.
     */
    suspend fun loadBitmap(): ImageResult? {
        val builder = CacheKeyBuilder(context.getContext())
        builder.data = prefix
        builder.size(1024)
        builder.extras()
            .set(ImageOptionKeys.bitmapConfig, Bitmap.Config.ARGB_8888)
        builder.precision = ScalePrecision.INEXACT
        var result = environment.execute(builder.build())
        var imageResult = result as? ImageResult
        return imageResult
    }

    /**
     * Returns the cached file list for input if it can be read. Otherwise it uploads the source
     * image and an all-black mask of the same size. When the layout is larger than the image area,
     * it also uploads a padded white canvas with the image drawn in and a matching rectangle mask.
     * The list is then cached as JSON under input.
     */
    suspend fun uploadImages(input: String, repository: CloudPhotoRepository): List<OssFile> {
        val diskCache = environment.getDiskCache()
        diskCache?.let {
            readCached(it, input)?.let {
                return it
            }
        }

        var files = mutableListOf<OssFile>()
        // If loadBitmap produced null this cast throws, and provide reports it as code -4.
        val bitmap = repository.await() as Bitmap

        // sized holds a canvas width and height plus the bounds where the image sits inside that
        // canvas.
        var sized = LayoutUtils.computeLayout(bitmap.width, bitmap.height, maxSize)

        // keep the longer side of the layout at most 1024
        val layoutWidth = sized.width
        val layoutHeight = sized.height
        // Example: a 2048x1536 layout becomes 1024x768, since round(1536*0.5)=768. An 800x600
        // layout stays as it is.
        val size = if (layoutWidth <= 1024 && layoutHeight <= 1024) {
            Size(layoutWidth, layoutHeight)
        } else if (layoutWidth > layoutHeight) {
            Size(1024, (layoutHeight * (1024.0f / layoutWidth)).roundToInt())
        } else {
            Size((layoutWidth * (1024.0f / layoutHeight)).roundToInt(), 1024)
        }
        // The scale is taken from widths only. For the 2048x1536 example it is 0.5, and it applies
        // to both sides and to the bounds.
        val scale = size.width.toFloat() / layoutWidth.toFloat()
        if (scale != 1.0f) {
            sized = if (scale <= 0.0f) {
                ExtendLayout(0, 0, IntBounds.EMPTY)
            } else {
                // coerceAtMost keeps rounding from pushing a side past 1024.
                val scaledWidth = (layoutWidth * scale).roundToInt().coerceAtMost(1024)
                val scaledHeight = (layoutHeight * scale).roundToInt().coerceAtMost(1024)
                val scaledBounds = BoundsUtils.roundBounds(
                    LayoutUtils.scale(BoundsUtils.toFloatBounds(sized.bounds), scale)
                )
                // The scaled bounds are clamped into the scaled canvas, so rounding cannot place
                // them outside it.
                ExtendLayout(
                    scaledWidth,
                    scaledHeight,
                    IntBounds(
                        maxOf(scaledBounds.left, 0),
                        maxOf(scaledBounds.top, 0),
                        minOf(scaledBounds.right, scaledWidth),
                        minOf(scaledBounds.bottom, scaledHeight)
                    )
                )
            }
        }
        // target is the image's area within the canvas. Its size is what the source bitmap is
        // scaled to before the first upload.
        val target = sized.bounds
        Assertions2.log(sized)

        // 上传原始图
        var resizedBitmap = if (bitmap.width == target.width() && bitmap.height == target.height())
            bitmap
        else
            Bitmap.createScaledBitmap(bitmap, target.width(), target.height(), true)
        Assertions2.log("uploadImage src", resizedBitmap)
        files.add(uploaderLazy.getValue().upload(resizedBitmap))
        Assertions2.log("uploadImage src success")
        // Only a scaled copy is recycled. The loaded bitmap is still needed for drawing in the
        // padding step.
        if (resizedBitmap !== bitmap) {
            resizedBitmap.recycle()
        }

        // 上传mask, 这里尺寸想要能保证和原图一样大才合理
        resizedBitmap =
            Bitmap.createBitmap(resizedBitmap.width, resizedBitmap.height, Bitmap.Config.ARGB_8888)
                .apply {
                    eraseColor(Color.BLACK)
                }
        Assertions2.log("uploadImage mask", resizedBitmap)
        files.add(uploaderLazy.getValue().upload(resizedBitmap))
        Assertions2.log("uploadImage mask success")
        resizedBitmap.recycle()

        // 必要的时候进行填充
        if (sized.width > target.width() || sized.height > target.height()) {
            resizedBitmap = Bitmap.createBitmap(sized.width, sized.height, Bitmap.Config.ARGB_8888)
            val canvas: Canvas = CanvasUtils.createCanvas(resizedBitmap, resizedBitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            canvas.drawColor(Color.WHITE)
            // The original bitmap is drawn, not the scaled copy. drawBitmap scales it into the
            // target rect.
            canvas.drawBitmap(bitmap, null, Rect(target.left, target.top, target.right, target.bottom), paint)
            files.add(uploaderLazy.getValue().upload(resizedBitmap))
            resizedBitmap.recycle()

            // 上传遮罩图
            resizedBitmap = Bitmap.createBitmap(sized.width, sized.height, Bitmap.Config.ARGB_8888)
            // Insetting by 10 on each side shrinks the black rectangle. For example, bounds
            // 0,0,800,600 become 10,10,790,590, which leaves a 10-pixel white band inside the
            // image edge.
            val offset = 10
            val rect = Rect(target.left, target.top, target.right, target.bottom).apply {
                inset(offset, offset)
            }
            // The same canvas is pointed at the new bitmap. The paint switches to a solid black
            // fill.
            canvas.setBitmap(resizedBitmap)
            canvas.drawColor(Color.WHITE)
            paint.color = Color.BLACK
            paint.style = Paint.Style.FILL
            canvas.drawRect(rect, paint)
            files.add(uploaderLazy.getValue().upload(resizedBitmap))
            resizedBitmap.recycle()
        }

        // set actual width and height on the first file
        files.first().width = sized.width
        files.first().height = sized.height

        // store the uploaded file list under the input key
        withContext(Dispatchers.IO) {
            environment.getDiskCache()?.let { cache ->
                CacheUtils.writeString(cache, input, GsonHelper.gson().toJson(files))
            }
        }

        return files
    }

    /**
     * Returns null when the entry is missing or reading or parsing fails, logging the failure, so
     * the caller uploads again.
     */
    private fun readCached(cache: DiskCacheStore, key: String): List<OssFile>? {
        try {
            val snapshot = cache.openSnapshot(key) ?: return null
            snapshot.use {
                val source = SourceUtils.buffer(cache.fileSystem.source(it.data()))
                val files: List<OssFile>?
                try {
                    val codec = GsonHelper.gson()
                    files = codec.newReader(InputStreamReader(SourceInputStream(source))).use { reader ->
                        codec.fromJson(
                            reader,
                            TypeRef<List<OssFile>>(GsonHelper.listTypeOf(OssFile::class.java))
                        ) as List<OssFile>?
                    }
                } catch (e: Throwable) {
                    // On a parse failure the source is still closed, with any close error attached
                    // as suppressed, before rethrowing to the outer catch.
                    try {
                        source.close()
                    } catch (closeError: Throwable) {
                        e.addSuppressed(closeError)
                    }
                    throw e
                }
                // close errors after a successful read are ignored
                try {
                    source.close()
                } catch (ignored: Throwable) {
                }
                // The result can be null when the stored JSON is null. The caller's ?.let then
                // skips it and uploads again.
                return files
            }
        } catch (e: Exception) {
            Assertions2.log("readJson", e)
            return null
        }
    }
}
