/*
 * Prepares a photo and its mask for a diffusion request and returns the processed result. Both
 * bitmaps are downscaled, then uploaded. Their uploaded names and the photo's uploaded size go
 * into one request body. queueSupplier picks the path on each call: a direct generate call that
 * takes the first result URL, or an enqueue followed by polling through AiImageRequests with
 * progress sent to the task forwarder. Either string then goes through fetchResult. The lazy
 * helpers are built on first use and reused by later calls on the same instance.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import com.telsatec.aicore.exception.AiException
import com.telsatec.aicore.model.AiRequestBody
import com.telsatec.aicore.model.AiResult
import com.telsatec.aicore.model.ControlNet

class DiffusionAiEffect(
    val tag: String,
    val application: Application,
    val isHairMode: Boolean,
    val request: DispatchFunction3,
    val queueSupplier: ResourceFactory2,
    maskBuilder: FreehandMaskBuilder,
) : AiEffect(maskBuilder) {
    /**
     * Uploader shared by the image and mask uploads; its returned files give the name and the
     * dimensions used in the request.
     */
    val apiLazy = lazy { OssUploader2(application) }
    val stateLazy = lazy { EditorSession() }
    val serviceLazy = lazy { AiService(application, isHairMode) }
    val unusedLazy = lazy { ViewHost() }

    /**
     * Progress forwarder built around the request callback; both branches report progress through
     * this one instance.
     */
    val taskLazy = lazy { EventForwarder5(request) }
    override suspend fun process(bitmap: Bitmap, mask: Bitmap?): String {
        // 上传资源到oss
        var resizeBitmap = BitmapUtils2.resize(
            bitmap,
            resizeSize = 1020,
            checkRecycle = false
        )
        val ossFile = apiLazy.value.uploadBitmap(resizeBitmap)
        // The resize may hand back the input bitmap itself, so only a separate copy is recycled
        // and the caller's bitmap stays usable.
        if (resizeBitmap !== bitmap) {
            resizeBitmap.recycle()
        }
        // The mask goes through the same resize and recycle steps, so both uploads stay at the
        // same size limit.
        resizeBitmap = BitmapUtils2.resize(
            mask,
            resizeSize = 1020,
            checkRecycle = false
        )
        val maskFile = apiLazy.value.uploadBitmap(resizeBitmap)
        if (resizeBitmap !== mask) resizeBitmap.recycle()

        // Read on every call, so one effect instance can use the direct path on one run and the
        // queued path on the next.
        val isQueue = queueSupplier()
        val params = AiRequestBody(
            queue = isQueue,
            prompt = " ",
            negativePrompt = "(worst quality:1.5), (low quality: 1.5), (weird anatomy:1.3), (inserted faces:1.3), ugly face, ugly eye, ugly teeth, (one body with two heads:1.3), (one arm with two hands:1.3), (one hand with six fingers:1.3), (fused fingers:1.0), bad arms, (distorted arms:1.2), fused arms, liquid hands, breasts, full nudity, ugly, worst face, (bad and mutated hands: 1.3), horror, (missing fingers), (ugly fingers:1.0), (extra legs: 1.4), (deformed fingers: 1.2), watermark, signature",
            stepsCount = 25,
            width = ossFile.width,
            height = ossFile.height,
            cfgScale = 5f,
            restoreFaces = 1f,
            sampler = "DPM++ 2M Karras",
            imgAddress = mutableListOf(ossFile.name, maskFile.name),
            controlNetList = listOf(ControlNet(inputImage = ossFile.name, mask = maskFile.name, controlMode = 2)),
        )

        // 提交请求
        return if (params.queue == false) {
            // Both branches yield a string that the trailing let passes to fetchResult. Missing
            // queue info fails with code -6, and a result that is not a success or has no first
            // URL fails with -9.
            taskLazy.value.onProgress(TaskProgress(0, 1))
            val service = serviceLazy.value
            (AiService.fetchQueueInfo() ?: throw AiException(-6, null, null))
                .let { service.generate(it, params) }
                .takeIf(AiResult::isSuccess)
                ?.let { result -> result.data?.firstOrNull()?.url }
                ?: throw AiException(-9, null, "aiHairResult is not success")
        } else {
            val service = serviceLazy.value
            // On this path a failed enqueue carries the service's own message in the exception
            // instead of a fixed text.
            val queueId = AiService.fetchQueueInfo() ?: throw AiException(-6, null, null)
            val aiResult = service.enqueue(queueId, params)
            if (!aiResult.isSuccess()) throw AiException(-9, null, aiResult.getMessage())

            // The polling helper receives the session state and the same forwarder, and its
            // returned string becomes this branch's value.
            AiImageRequests.requestImage(
                serviceLazy.value,
                stateLazy.value,
                aiResult, true, taskLazy.value
            )
        }.let { serviceLazy.value.fetchResult(it) }

    }

    override fun toString(): String {
        return "Diffusion Ai 效果"
    }
}
