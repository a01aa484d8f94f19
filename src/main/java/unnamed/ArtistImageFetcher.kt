/*
 * Turns an artist request into an image. It builds an AI request body, either from a prompt alone
 * or from a decoded and uploaded source bitmap, and asks the service for a stream URL. It then
 * either generates the image directly or submits a queued task and waits on requestQueueResult.
 * The resulting image URL goes to the component registry, whose fetchers are tried in order until
 * one yields data. Every failure leaves provide as an ArtistFetcherException, with network,
 * timeout, cancellation and rule failures each given their own code.
 */
package unnamed

import android.graphics.Bitmap
import com.ralbenex.aiartist.data.ArtistFetcherException
import com.ralbenex.commont.source.ImageSource
import com.telsatec.aicore.exception.ViolationRegulationsException
import com.telsatec.aicore.model.AiRequestBody
import com.telsatec.oss.OssFile
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArtistImageFetcher(
    private val request: ArtistParams,
    private val context: ImageRequest,
    private val components: Content,
    private val taskService: LazyValue2<AiConfig>,
    private val aiService: LazyValue2<AiService>,
    private val ossUploader: LazyValue2<FileUploader>,
    private val fallbackService: LazyValue2<Any>,
) : Fetcher {
    override suspend fun provide(): Any? {
        try {
            when {
                // A request needs either a source image or a non-empty prompt; with neither, it
                // fails with -1 before anything is sent.
                request.source == null && request.prompt.isNullOrEmpty() -> throw ArtistFetcherException(
                    -1,
                    null,
                    "data is empty"
                )
            }
            val requestBody = buildRequest()
            val streamUrl = AiService.fetchQueueInfo()
            // An empty stream URL is reported as -2 when the device is offline, so callers can
            // tell lost connectivity apart from other failures, which get -1.
            if (streamUrl == null || streamUrl.isBlank()) {
                if (NetworkUtils.isConnected().not()) {
                    throw ArtistFetcherException(-2, null, "network is not connected")
                } else {
                    throw ArtistFetcherException(-1, null, "null or blank")
                }
            }
            val touchEventListener = context.touchListener
            // Only an explicit false queue flag takes the direct path; true or null falls through
            // to the queued task flow below.
            if (requestBody.queue?.not() == true) {
                // The direct path sends one fixed progress event up front; on the queued path,
                // progress is left to requestQueueResult, which receives the same listener.
                touchEventListener?.onEvent(TaskProgress(0, 1))
                val result = aiService.value.requestGenerateImageNormal(streamUrl, requestBody)
                if (result.isSuccess.not()) {
                    // Result code 18 maps to -3, the same code the catch block gives
                    // ViolationRegulationsException.
                    if (result.code == 18) {
                        throw ArtistFetcherException(-3, null, result.message)
                    } else {
                        LogUtils.error(result)
                        throw ArtistFetcherException(-1, null, result.message)
                    }
                }
                val uri = result.data?.firstOrNull()?.url
                    ?: throw ArtistFetcherException(-1, null, "url is null")

                // Records the generated URL on the context through its infix requestTracker before
                // loading it.
                context requestTracker uri
                return fetchByUrl(uri)
            }
            val queueResult = aiService.value.requestGenerateImage(streamUrl, requestBody)
            if (queueResult.isSuccess.not()) {
                if (queueResult.code == 18) {
                    throw ArtistFetcherException(-3, null, queueResult.message)
                } else {
                    throw ArtistFetcherException(-1, null, queueResult.message)
                }
            }
            // The queued path records the task id rather than a URL.
            context requestTracker (queueResult.data.task_id)
            // isVisionTask is true exactly when the body has non-empty init_images.
            val queryResult =
                requestQueueResult(
                    aiService = aiService.value,
                    taskPortalService = taskService.value,
                    result = queueResult,
                    isVisionTask = requestBody.init_images.isNullOrEmpty().not(),
                    touchListener = touchEventListener,
                )

            return fetchByUrl(queryResult)
        } catch (e: Exception) {
            LogUtils.error("fetch error", e)
            // ArtistFetcherException passes through unchanged, so codes set above survive. Other
            // exceptions are mapped by type. Anything unrecognised is classed by connectivity at
            // the moment of failure: -1 if online, -2 if not.
            when (e) {
                is ArtistFetcherException -> throw e
                is UnknownHostException -> throw ArtistFetcherException(-2, e)
                is SocketTimeoutException -> throw ArtistFetcherException(-4, e)
                is CancellationException -> throw ArtistFetcherException(-5, e)
                is ViolationRegulationsException -> throw ArtistFetcherException(-3, e)
                else -> {
                    if (NetworkUtils.isConnected()) {
                        throw ArtistFetcherException(-1, e)
                    } else {
                        throw ArtistFetcherException(-2, e)
                    }
                }
            }
        }
    }

    private suspend fun buildRequest(): AiRequestBody {
        // Non-VIP status is computed once and passed to whichever body is built.
        val isNotVip = PurchaseManager.imp.isVip().not()
        val source = request.source
        // The same negative prompt is used for both text-only and image-based requests.
        val negativePrompt =
            "(worst quality:1.5), (low quality: 1.5), (weird anatomy:1.3), (inserted faces:1.3), ugly face, ugly eye, ugly teeth, (one body with two heads:1.3), (one arm with two hands:1.3), (one hand with six fingers:1.3), (fused fingers:1.0), bad arms, (distorted arms:1.2), fused arms, liquid hands, breasts, full nudity, ugly, worst face, (bad and mutated hands: 1.3), horror, (missing fingers), (ugly fingers:1.0), (extra legs: 1.4), (deformed fingers: 1.2), watermark, signature"
        // Example: prompt "cat" with extraPrompt "oil" gives "cat,oil", and a blank prompt gives
        // just "oil". An empty extraPrompt leaves the prompt as it is, even if blank.
        val prompt =
            when {
                request.extraPrompt.isNotEmpty() -> {
                    if (request.prompt.isNotBlank()) {
                        request.prompt + "," + request.extraPrompt
                    } else {
                        request.extraPrompt
                    }
                }

                else -> request.prompt
            }

        // Without a source, the body uses a fixed 640 by 960 size; with one, the size comes from
        // the decoded bitmap.
        return if (source == null) {
            AiRequestBody(
                isNotVip,
                false,
                prompt,
                negativePrompt,
                28,
                640,
                960,
                -1,
                12f,
                null,
                1,
                "DPM++ 2M Karras",
                null,
                null,
                null,
                null,
                null,
            )
        } else {
            buildBitmapRequest(
                source,
                isNotVip,
                prompt,
                negativePrompt,
            )
        }
    }

    private suspend fun buildBitmapRequest(
        source: ImageSource,
        isNotVip: Boolean,
        prompt: String,
        negativePrompt: String,
    ): AiRequestBody {
        // A bitmap that fails to decode aborts with code -1 before any upload happens.
        val bitmap =
            source.decode(960) ?: throw ArtistFetcherException(-1, null, "decode bitmap failed")
        // A detected face appends fixed realism hints. Otherwise a single space is appended, so
        // prompt "cat" becomes "cat, ".
        val faceExtraPrompt =
            if (bitmap.detectFace()) {
                "European and American face,realistic,high quality"
            } else {
                " "
            }
        val extraPrompt =
            if (prompt.isBlank().not()) {
                prompt + "," + faceExtraPrompt
            } else {
                faceExtraPrompt
            }

        // The bitmap is uploaded, and only the uploaded file's name goes into the body.
        val ossFile = bitmap.upload()
        return AiRequestBody(
            isNotVip,
            false,
            extraPrompt.ifEmpty { "" },
            negativePrompt,
            30,
            bitmap.width,
            bitmap.height,
            -1,
            7f,
            0.55f,
            1,
            "DPM++ 2M Karras",
            null,
            null,
            listOf(
                ossFile.name,
            ),
            null,
            null,
        )
    }

    /**
     * Resolves the URL to a key, then asks the registry for fetchers starting at index. Each
     * returned pair gives a fetcher and its position, and the next search starts just past it; for
     * example, if the fetcher at 0 yields null, the search resumes at 1. The loop ends on the
     * first non-null result, or returns null once no further fetcher is found.
     */
    private suspend fun fetchByUrl(uri: String): Any? {
        val mappedData = components.components.resolveKey(uri, context)
        var index: Int = 0
        var drawable: Any? = null
        do {
            val pair = components.components.findFetcher(mappedData, context, components, index)
            if (pair == null) {
                "Unable to create a fetcher that supports: ".warn(mappedData, "  url:", uri)
                return null
            }
            val fetcher = pair.first
            index = pair.second + 1

            drawable = fetcher.provide()
        } while (drawable == null)
        return drawable
    }

    /**
     * Uploads the bitmap and copies its pixel width and height onto the returned OssFile.
     */
    private suspend fun Bitmap.upload(): OssFile =
        this.let {
            ossUploader.value.uploadBitmap(it).also { ossFile ->
                ossFile.width = it.width
                ossFile.height = it.height
            }
        }

    // Any failure during detection counts as "no face".
    private suspend fun Bitmap.detectFace(): Boolean =
        try {
            // Detection runs on Dispatchers.Default.
            withContext(Dispatchers.Default) { detectHumanAppearance() }
        } catch (e: Exception) {
            false
        }
}
