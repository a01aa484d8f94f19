/*
 * Runs a server-side AI effect on an image and its mask and returns the result bitmap.
 * processBitmaps scales both bitmaps, uploads them, submits a task with the uploaded names and a
 * signed token, waits in awaitResult for a result URL, then downloads the image and may crop it.
 * fetchToken stores the raw token in shared state, and cancelTask reads it later. Each failure
 * while waiting cancels the server task once: awaitResult does this for cancellation and
 * queue-close, and processBitmaps does it for every other exception.
 */
package com.sydetro.touchretouch.effect.ai

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Rect
import com.telsatec.aicore.queue.QueueTaskCloseException
import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import unnamed.AiEffectApi
import unnamed.Arrangement2
import unnamed.BaseTask
import unnamed.BitmapScaler
import unnamed.DelayedResultFetcher
import unnamed.DispatchFunction3
import unnamed.FileUploader
import unnamed.JsonUtil
import unnamed.LogUtil
import unnamed.LogUtils
import unnamed.StepTiming
import unnamed.RequestBuilder2
import unnamed.SeedProvider
import unnamed.SignatureFunction
import unnamed.StrokeSource
import unnamed.TaskIdBody
import unnamed.runInScope
import unnamed.unwrapResult

class AiEffectTask(
    beforeBitmap: StrokeSource,
    private val clientId: String,
    private val application: Application,
    private val tokenProvider: DelayedResultFetcher,
    private val decoder: DispatchFunction3,
    private val fallbackDecoder: DispatchFunction3
) : BaseTask(beforeBitmap) {

    private val signer = SignatureFunction

    /**
     * These services are built on first use, so clientId and application are only read once
     * processBitmaps runs.
     */
    private val apiService: AiEffectApi by lazy { AiEffectApi.create(clientId) }
    private val imageService: FileUploader by lazy { FileUploader(application) }
    private val sseClient by lazy(SeedProvider(15))

    /**
     * Holds the raw token from the last fetchToken call that returned a non-null value. While it
     * is null, cancelTask returns without sending a request.
     */
    private var token: String? = null

    override suspend fun processBitmaps(before: Bitmap, after: Bitmap): Bitmap {
        StepTiming.startTiming("aiEffect start")

        val scaledBefore = BitmapScaler.scale(before, 1500, false)
        StepTiming.logElapsed("scaleInput end")

        val imageResponse = imageService.uploadBitmap(scaledBefore)
        StepTiming.logElapsed("uploadImage end")
        // The width and height are read before the recycle below, because the crop step at the end
        // still needs them.
        val scaledWidth = scaledBefore.width
        val scaledHeight = scaledBefore.height

        // Recycling only happens when the scaler returned a new object; if it returned the input
        // itself, recycling it would destroy the caller's before bitmap.
        if (scaledBefore !== before) {
            scaledBefore.recycle()
        }

        val scaledMask = BitmapScaler.scale(after, 1500, true)
        StepTiming.logElapsed("scaleMask end")
        val maskImageResponse = imageService.uploadBitmap(scaledMask)
        StepTiming.logElapsed("uploadImage end")
        scaledMask.recycle()

        // The token is fetched after both uploads, and a null token stops the method before any
        // task is submitted.
        val token = fetchToken() ?: throw Exception("token is null")
        StepTiming.logElapsed("getToken end")

        val submitResponse = apiService.requestAiEffect(
            token,
            AiEffectRequestBody(
                imageResponse.name,
                maskImageResponse.name
            )
        ).await()
        StepTiming.logElapsed("eraseAsync end", "result:$submitResponse")

        // Other failures cancel the server task here; CancellationException and
        // QueueTaskCloseException are skipped because awaitResult has already cancelled for them.
        val resultUrl = try {
            // awaitResult returns a Serializable, which is cast here because the first stream
            // event carries the URL string.
            awaitResult(submitResponse) as String
        } catch (e: Exception) {
            if (e !is CancellationException && e !is QueueTaskCloseException) {
                cancelTask(submitResponse.data.task_id)
            }
            throw e
        }
        StepTiming.logElapsed("awaitResult end", LogUtil.concat("url:", resultUrl))
        val result = apiService.fetchImage(resultUrl).await()

        StepTiming.logElapsed("downloadImageAsync end", result)

        // Crop back to the input size when the result is only a few pixels larger
        val wDelta = result.width - scaledWidth
        val hDelta = result.height - scaledHeight
        val needCrop = (wDelta in 1..5) || (hDelta in 1..5)
        if (!needCrop) {
            StepTiming.logElapsed("aiEffect", result)
            return result
        }

        val targetRect = Rect(0, 0, scaledWidth, scaledHeight)
        targetRect.bottom += targetRect.top
        // The bounds check keeps createBitmap from throwing. For example, with wDelta 3 and hDelta
        // -2, the rect's bottom exceeds the result height, so the uncropped result is returned.
        val validRect =
            !targetRect.isEmpty &&
                    targetRect.left >= 0 &&
                    targetRect.top >= 0 &&
                    targetRect.right <= result.width &&
                    targetRect.bottom <= result.height

        val cropped = if (validRect) {
            try {
                Bitmap.createBitmap(
                    result, targetRect.left, targetRect.top,
                    targetRect.width(), targetRect.height()
                )
            } catch (oom: OutOfMemoryError) {
                result
            }
        } else result

        StepTiming.logElapsed("aiEffect", cropped)
        return cropped
    }

    /**
     * Builds a GET request with the task id in the query and the freshly signed token as a header,
     * then takes only the first event of the stream. unwrapResult().getOrThrow() turns a failed
     * event into an exception.
     */
    private suspend fun awaitResult(response: AiEffectResponseBody): Serializable {
        val url =
            LogUtil.concat("https://tasks.example:38000/sse/lama/v2?task_id=",
                response.data.task_id
            )

        val token = fetchToken() ?: throw Exception("token is null")

        val request = RequestBuilder2()
            .url(url)
            .header("token", token)
            .get()
            .build()

        val sseFlow = sseClient.processRequest(request)
        StepTiming.logElapsed("url", url, response)

        try {
            val event = runInScope { sseFlow.first() }
            return event.unwrapResult().getOrThrow()
        } catch (e: Exception) {
            // Errors from cancelTask are only logged, so the caller still receives the original
            // exception.
            if (e is CancellationException || e is QueueTaskCloseException) {
                try {
                    cancelTask(response.data.task_id)
                } catch (ex: Exception) {
                    LogUtils.error("error", ex)
                }
            }
            throw e
        }
    }

    /**
     * Signs the stored raw token as a JSON TokenBody, using the third "-----" segment of the
     * decoder output as the key, then queues updateAiEffect with that signature and the task id.
     * The call is enqueued, so this method does not wait for the request to finish.
     */
    private fun cancelTask(taskId: String) {
        val sig = token?.let { t ->
            val encoder = decoder(
                "RkNCTkYtMDMWL1AgCnA/KCdLJSo6RkJYWXJsej0WdRYsJVspLDAaKCY9PVI0IRpwMjAxKi9bJCYuMTcdCDE7HVU7Ej0tGiRaWhk4FXQqBAE4YjgrLDoZXS5cF0x5VSsbWydhGC4XLQwfMyUtMToxTigmMxk+NSYBVyMLOV5FTXQbQUApADYMAClYAzY5XwwCDxklARtYMQcNGgUXAFhifyAxM0BbbGsCUQMvOiNIGRgFWzYqIyYTHSUIJScrCRQiCAIGJQZFQm5jCiAsG1cFKw4BAjU2FQEZEGgnEwERWi5uYT9eGgdYOUJrfj4jCh4JIFIqCDg2HiA1TVI4XkxJRkMqLS9PJSEdLTkzf3k2OElGQ0JO"
            ).split("-----")[2]
            // Line breaks are stripped so the signature is a single line.
            val tokenBody = JsonUtil.toJson(TokenBody(t))
            signer(tokenBody, encoder)
                .replace("\n", "")
                .replace("\r", "")
        } ?: return

        val request = apiService.updateAiEffect(sig, TaskIdBody(taskId))
        request.enqueue(Arrangement2(17))
    }

    /**
     * There is nothing to clear here, so the stored token carries over between runs.
     */
    override fun reset() {}

    override fun toString(): String = "ai\u6548\u679c"

    /**
     * Returns null and leaves the stored token unchanged when the provider gives null. Otherwise
     * it stores the raw token, which cancelTask re-signs itself, and returns the signed form.
     */
    private suspend fun fetchToken(): String? {
        val fetched = tokenProvider() ?: return null
        token = fetched
        val encoder = decoder(
            "RkNCTkYtMDMWL1AgCnA/KCdLJSo6RkJYWXJsej0WdRYsJVspLDAaKCY9PVI0IRpwMjAxKi9bJCYuMTcdCDE7HVU7Ej0tGiRaWhk4FXQqBAE4YjgrLDoZXS5cF0x5VSsbWydhGC4XLQwfMyUtMToxTigmMxk+NSYBVyMLOV5FTXQbQUApADYMAClYAzY5XwwCDxklARtYMQcNGgUXAFhifyAxM0BbbGsCUQMvOiNIGRgFWzYqIyYTHSUIJScrCRQiCAIGJQZFQm5jCiAsG1cFKw4BAjU2FQEZEGgnEwERWi5uYT9eGgdYOUJrfj4jCh4JIFIqCDg2HiA1TVI4XkxJRkMqLS9PJSEdLTkzf3k2OElGQ0JO"
        ).split("-----")[2]
        val tokenBody = JsonUtil.toJson(TokenBody(fetched))
        return signer(tokenBody, encoder).replace("\n", "").replace("\r", "")
    }

}
