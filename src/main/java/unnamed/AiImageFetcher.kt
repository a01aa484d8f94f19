/*
 * Turns an image uri into an AI-edited image and hands the resulting image url on to the next
 * fetcher in the chain. A url already stored in the disk cache skips all remote work. Otherwise
 * the input bitmap and a mask bitmap are uploaded, and each upload is cached as JSON under its own
 * key. The uploaded input is reviewed, then an AI request built from both uploads runs either
 * directly or as a queued task, and the returned url is cached. Face landmarks and split masks are
 * cached the same way, and provide turns every failure into an AiException with a numeric code.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.ralbenex.imagehelper.ImageHelperKit
import com.telsatec.aicore.api.ImageContentReviewAPI
import com.telsatec.aicore.exception.AiException
import com.telsatec.aihair.style.source.FaceData
import com.telsatec.oss.OssFile
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AiImageFetcher(
    val uri: Uri,
    val options: ImageOptions,
    val request: ImageRequest,
    val content: Content,
    val editor: EditorSession,
    val aiService: AiService,
    val sourceProcessor: SourceProcessor,
    val faceDetectorLazy: LazyValue2<FaceDetector>,
    val fileUploader: FileUploader
) : Fetcher {

    /**
     * Created on first use inside reviewImage, so a run that skips review or fails earlier never
     * builds the API.
     */
    val reviewApiLazy: LazyValue2<ImageContentReviewAPI> =
        LazyValue2(SeedProvider(0x17), null)

    /**
     * Every exception leaving fetchAiImage is rethrown as an AiException, and one that already is
     * an AiException passes through unchanged. Other failures with no matching type become -1
     * while the network is available and -2 otherwise, so an offline failure reports the same code
     * as an unknown host.
     */
    override suspend fun provide(): FetchResultKey? {
        return try {
            fetchAiImage()
        } catch (e: Exception) {
            throw when (e) {
                is AiException -> e
                is UnknownHostException -> AiException(-2, e)
                is SocketTimeoutException -> AiException(-4, e)
                is CancellationException -> AiException(-5, e)
                else -> if (NetworkUtils.isNetworkAvailable()) AiException(-1, e) else AiException(-2, e)
            }
        }
    }

    private suspend fun fetchAiImage(): FetchResultKey? {
        // A null source from the components fails with code -8 before any cache or network access.
        val fetcherSource = content.getComponents().cacheKey(options, request)
            ?: throw AiException(-8, null, null)

        // The cached value under this key is the final image url, so a hit skips upload, review
        // and the AI call entirely.
        val cacheKey = "$fetcherSource/$uri"
        val diskCache = content.diskCache
        val cachedResult = diskCache?.let { readCachedString(it, cacheKey) }
        if (cachedResult != null) {
            return fetchWithFetchers(cachedResult)
        }

        var faceSource = FaceSource(Action(this, null, 1))
        // The same faceSource supplies the bitmap for this upload and for the mask step below.
        val bitmapResult = getOssFile("oss_input/$uri", faceSource::loadBitmap)

        // Review runs on the uploaded copy's url, so it happens only after the upload succeeded,
        // and a refusal ends the run with code -9.
        if (!reviewImage(bitmapResult.url)) {
            throw AiException(-9, null, "Image review failed")
        }

        val faceResult = getFaceResult("oss_mask/$uri", faceSource)

        // The request carries the storage names of both uploads and the width and height stored on
        // the input upload.
        val request = RangeUtil.buildAiRequest(options, bitmapResult.name, faceResult.name, bitmapResult.width, bitmapResult.height)
        val imageUrl: String

        // Comparing with false sends a null queue flag down the queued branch, just like true.
        if (request.queue == false) {
            val progressListener = ExtrasUtil.getExtra(this@AiImageFetcher.request, ProgressExtras.LISTENER) as TouchEventListener2?
            progressListener?.onEvent(TaskProgress(0, 1))
            val token = AiService.fetchQueueInfo() ?: throw AiException(-6, null, null)
            val aiHairResult = aiService.requestAiResult(token, request)
            if (!aiHairResult.isSuccess) {
                throw AiException(-9, null, "aiHairResult is not success")
            }
            // A missing or empty data list fails the same way as an unsuccessful result.
            val url = aiHairResult.data?.firstOrNull()?.url ?: throw AiException(-9, null, "aiHairResult is not success")
            RequestTags.put(this@AiImageFetcher.request, url)
            imageUrl = url
        } else {
            val taskId = AiService.fetchQueueInfo() ?: throw AiException(-6, null, null)
            val queueResult = aiService.submitQueueTask(taskId, request)
            if (!queueResult.isSuccess) {
                throw AiException(-9, null, queueResult.message)
            }
            RequestTags.put(this@AiImageFetcher.request, queueResult.data.task_id)
            val progressListener = ExtrasUtil.getExtra(this@AiImageFetcher.request, ProgressExtras.LISTENER) as TouchEventListener2?
            imageUrl = AiImageRequests.requestImage(aiService, editor, queueResult, true, progressListener)
        }

        // Only a run that got this far writes the url, so any earlier exception leaves no entry
        // and the next call retries from the start.
        val cacheDiskCache = content.diskCache
        if (cacheDiskCache != null) {
            writeCachedString(cacheDiskCache, cacheKey, imageUrl)
        }

        return fetchWithFetchers(imageUrl)
    }

    /**
     * Asks the content pipeline for the data scaled to about 960 with ARGB_8888 requested and
     * inexact sizing, and returns null when the result is not InputData.
     */
    suspend fun loadBitmap(data: Any): InputData? {
        val builder = CacheKeyBuilder(request.context)
        builder.data = data
        builder.size(960)
        builder.extras().set(ImageOptionKeys.KEY_ENABLED_DEFAULT, Bitmap.Config.ARGB_8888)
        ImageOptionKeys.disableFeature(builder)
        builder.precision = SizePrecision.INEXACT
        val imageRequest = builder.build()
        val result = content.fetch(imageRequest)
        return result as? InputData
    }

    /**
     * Tries fetchers in order, and each search resumes one past the index of the last fetcher
     * tried. For example, if newFetcher returns index 2 and that fetcher yields null, the next
     * search starts at 3. The first non-null result wins, and when the components run out the miss
     * is reported and null is returned.
     */
    suspend fun fetchWithFetchers(data: String): FetchResultKey? {
        var modifiedData = content.getComponents().mapData(data, request)
        var offset = 0
        while (true) {
            val fetcherPair = content.getComponents().newFetcher(modifiedData, request, content, offset)
                ?: break
            val fetcher = fetcherPair.first
            offset = fetcherPair.second + 1
            val result = fetcher.provide()
            if (result != null) {
                return result
            }
        }
        ErrorHelper.report(StringUtil.concatObject(modifiedData, "Unable to create a fetcher that supports: "))
        return null
    }

    suspend fun getFaceData(cacheKey: String, faceSource: FaceSource): FaceData {
        val diskCache = content.diskCache
        if (diskCache != null) {
            // A corrupt or unreadable entry is logged and treated as a cache miss.
            val cachedData = try {
                diskCache.openSnapshot(cacheKey)?.use { snapshot ->
                    CutoutGeometry.bufferSource(diskCache.fileSystem.source(snapshot.data)).use { source ->
                        val gson = JsonUtil.getGson()
                        gson.newJsonReader(InputStreamReader(BufferedSourceStream(source, 2))).use { reader ->
                            gson.fromJson(reader, TypeRef(FaceData::class.java))
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtils.error("readJson", e)
                null
            }
            if (cachedData != null) {
                return cachedData
            }
        }

        val detector = faceDetectorLazy.value
        val bitmap = faceSource.loadBitmap() as Bitmap
        val data = try {
            val inputImage = InputImage.fromBitmap(bitmap)
            val task = detector.process(inputImage)
            // Bridges the detector task's success and failure callbacks into this suspension
            // point.
            val faces = suspendCoroutine<List<Face>> { continuation ->
                task.addOnSuccessListener(ListenerExecutors.DEFAULT) { continuation.resume(it) }
                task.addOnFailureListener { continuation.resumeWithException(it) }
            }
            // An empty face list makes first() throw, which the catch below turns into an empty
            // FaceData.
            val face = faces.first()
            // Only values from -12 to 12 inclusive go on to the landmark lookup, so 12 passes
            // while 12.5 gives an empty FaceData.
            val eulerY = face.g
            // Faces turned too far aside count as no usable face
            if (-12f <= eulerY && eulerY <= 12f) {
                val width = bitmap.width
                val height = bitmap.height
                // If either landmark is missing, the result is an empty FaceData rather than a
                // partial one.
                val leftEye = face.getLandmark(4)?.position
                val rightEye = face.getLandmark(10)?.position
                if (leftEye != null && rightEye != null) {
                    FaceData(width, height, leftEye, rightEye)
                } else {
                    FaceData()
                }
            } else {
                FaceData()
            }
        } catch (e: Exception) {
            FaceData()
        }

        // Empty results are cached too, so later calls skip detection and getFaceResult keeps
        // taking its no-face path.
        if (diskCache != null) {
            writeCachedJson(diskCache, cacheKey, data)
        }
        return data
    }

    /**
     * Picks one of three mask sources. With no mask model, the processed bitmap uses flag 1 under
     * cacheKey. When the face data is empty, it uses flag 0 under the same key. Otherwise a merged
     * mask is stored under cacheKey plus the model name, so each model gets its own entry.
     */
    suspend fun getFaceResult(cacheKey: String, faceSource: FaceSource): OssFile {
        val maskModel = options.maskModel
        if (maskModel == null) {
            return getOssFile(cacheKey, BitmapProcessContinuation(this@AiImageFetcher, faceSource, null, 1))
        }
        val facePath = StringUtil.concatObject(uri, "face/")
        val faceData = getFaceData(facePath, faceSource)
        return if (faceData.isEmpty()) {
            getOssFile(cacheKey, BitmapProcessContinuation(this@AiImageFetcher, faceSource, null, 0))
        } else {
            getOssFile("$cacheKey/$maskModel", MaskMergeCoroutine(this@AiImageFetcher, maskModel, faceData, null))
        }
    }

    /**
     * A cached entry is used only when it is non-empty, and an empty one falls through to a fresh
     * upload that overwrites it.
     */
    suspend fun getOssFile(cacheKey: String, loadBitmap: suspend () -> Bitmap): OssFile {
        val diskCache = content.diskCache
        if (diskCache != null) {
            val cachedFile = try {
                diskCache.openSnapshot(cacheKey)?.use { snapshot ->
                    CutoutGeometry.bufferSource(diskCache.fileSystem.source(snapshot.data)).use { source ->
                        val gson = JsonUtil.getGson()
                        gson.newJsonReader(InputStreamReader(BufferedSourceStream(source, 2))).use { reader ->
                            gson.fromJson(reader, TypeRef(OssFile::class.java))
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtils.error("readJson", e)
                null
            }
            if (cachedFile != null) {
                LogUtils.error("getOssFile", "read from disk cache", cachedFile)
                if (!cachedFile.isEmpty()) {
                    return cachedFile
                }
            }
        }

        val bitmap = loadBitmap()
        val ossFile = fileUploader.uploadBitmap(bitmap) as OssFile
        // Dimensions come from the uploaded bitmap and are set before caching, so a cache hit
        // returns them too for buildAiRequest.
        ossFile.width = bitmap.width
        ossFile.height = bitmap.height
        if (diskCache != null) {
            writeCachedJson(diskCache, cacheKey, ossFile)
        }
        LogUtils.error("getOssFile", "write to disk cache", ossFile)
        return ossFile
    }

    suspend fun reviewImage(url: String): Boolean {
        // When the channel skips review, every image passes.
        if (ChannelUtil.skipsImageReview()) {
            return true
        }

        val logger = LogUtils.getConfig()
        if (logger.enabled) {
            LogUtils.debug("reviewImage url: $url")
        }
        val api = reviewApiLazy.value
        // If the media type cannot be parsed, the body is built with a null type instead of
        // failing.
        val mediaType = try {
            HairEditComposables.parseSubtype("multipart/form-data")
        } catch (e: IllegalArgumentException) {
            null
        }
        val requestBody = RequestBody2.create(url, mediaType)
        val result = api.reviewImage(requestBody) as ImageContentReviewAPI.ResultBody

        if (logger.enabled) {
            LogUtils.debug("reviewImage result: $result")
        }

        // Only result code 0 counts as passing review.
        return result.code == 0
    }

    /**
     * The reified T gives Gson the declared type to serialize. A null editor means nothing is
     * written. Any failure while writing aborts the edit, and the outer catch swallows everything,
     * so a cache write never fails the fetch.
     */
    private inline fun <reified T> writeCachedJson(diskCache: DiskCache2, key: String, value: T) {
        try {
            val cacheEditor = diskCache.openEditor(key) ?: return
            try {
                // Passing false means the entry is written fresh rather than appended to.
                CutoutGeometry.bufferSink(diskCache.fileSystem.sink(cacheEditor.data, false)).use { sink ->
                    val gson = JsonUtil.getGson()
                    gson.newJsonWriter(OutputStreamWriter(BufferedSinkStream(sink, 1))).use { writer ->
                        gson.toJson(value, T::class.java, writer)
                        writer.flush()
                    }
                }
                // The commit happens only after the writer was flushed and closed.
                cacheEditor.commit()
            } catch (e: Exception) {
                e.printStackTrace()
                cacheEditor.abort()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun applyMaskToImage(): Bitmap? {
        // Data that cannot be loaded as InputData fails with code -7.
        val inputData = loadBitmap(uri) ?: throw AiException(-7, null, null)
        val bitmap = inputData.createBitmap(3)
        val mask = generateMask(sourceProcessor, bitmap)
        return mask
    }

    suspend fun generateMask(processor: SourceProcessor, bitmap: Bitmap): Bitmap? {
        val cacheKey = StringUtil.concatObject(uri, "mask/")
        val diskCache = content.diskCache
        var cachedBitmap: Bitmap? = null

        // A decode error is printed and treated as a miss. A null from decodeStream also counts as
        // a miss, so the mask is regenerated.
        if (diskCache != null) {
            try {
                val snapshot = diskCache.openSnapshot(cacheKey)
                if (snapshot != null) {
                    cachedBitmap = snapshot.use {
                        CutoutGeometry.bufferSource(diskCache.fileSystem.source(snapshot.data)).use { source ->
                            BitmapFactory.decodeStream(BufferedSourceStream(source, 2), null, null)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (cachedBitmap != null) {
            LogUtils.error("getMask", "read from disk cache", cachedBitmap)
            return cachedBitmap
        }

        var resultBitmap: Bitmap
        try {
            // Only the first bitmap of the split result is used.
            val splitResult = SplitApi.splitImage(processor, arrayOf(bitmap)).getOrThrow()
            resultBitmap = splitResult.bitmapList.first()
        } catch (e: Exception) {
            // Cancellation is rethrown unchanged, a timeout becomes -4, and anything else becomes
            // -2, including an empty bitmap list.
            throw when (e) {
                is CancellationException -> e
                is SocketTimeoutException -> AiException(-4, e)
                else -> AiException(-2, e)
            }
        }

        // The mask is scaled to match its source, so a 512x512 result for a 960x720 input becomes
        // 960x720.
        if (resultBitmap.width != bitmap.width || resultBitmap.height != bitmap.height) {
            resultBitmap = Bitmap.createScaledBitmap(resultBitmap, bitmap.width, bitmap.height, true)
        }

        // Failures in optimizing or caching the mask surface as code -3, and the optimized bitmap
        // is both cached and returned.
        try {
            val optimized = ImageHelperKit.optimizeAiHairMask(resultBitmap)
            if (diskCache != null) {
                writeCachedBitmap(diskCache, cacheKey, optimized)
            }
            return optimized
        } catch (e: Exception) {
            throw AiException(-3, e)
        }
    }
}
