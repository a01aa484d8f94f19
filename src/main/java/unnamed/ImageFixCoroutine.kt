/*
 * Gets an API key from a queue task, encodes both bitmaps into an ImageFixRequestBody, asks the
 * repository to fix the image, and then downloads the image at the returned URL. Each failing
 * stage throws PicubException, and the state it sets shows which stage failed. Coroutine
 * cancellation passes through without being wrapped.
 */
package unnamed

import android.graphics.Bitmap

import com.ralbenex.commont.net.api.bean.ImageFixRequestBody
import com.ralbenex.commont.net.exception.PicubException

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class ImageFixCoroutine(
    private val originalBitmap: Bitmap,
    private val processedBitmap: Bitmap,
    private val repository: ImageFixApi
) {
    suspend operator fun invoke(scope: CoroutineScope): Bitmap? {
        // 1. 获取 API key
        val queueInfo = try {
            // The feature flag chooses which queue task id is requested.
            val queueTaskApi = if (FeatureFlags.enabled.value) 20 else 21
            MainApi.service.queueTask(queueTaskApi)
        } catch (e: Exception) {
            // Cancellation is rethrown as it is, so the coroutine still cancels normally instead
            // of reporting a queue failure with state 2.
            if (e is CancellationException) throw e
            throw PicubException(e).apply { state = 2 }
        }

        val apiKey = queueInfo?.apiKey
        if (apiKey == null || apiKey.isBlank()) {
            // A missing or blank key throws without setting state.
            throw PicubException()
        }

        // 2. 转换图片
        val requestBody = ImageFixRequestBody(
            BitmapScaler.encode(originalBitmap),
            BitmapScaler.encode(processedBitmap)
        )

        // 3. 执行网络请求
        scope.ensureActive()
        // The ensureActive check just above stops the call if the scope was cancelled while the
        // bitmaps were being encoded.
        val requestResult = repository.fixImage(apiKey, requestBody).await()

        // 4. 检查 requestResult
        val resultUrl = requestResult.data?.imageUrl
        if (resultUrl == null || resultUrl.isBlank()) {
            // The whole response is serialized into the message so the failure can be diagnosed.
            val errorMsg = GsonHelper.toJson(requestResult)
            throw PicubException(errorMsg).apply { state = 3 }
        }

        // 5. 通过 resultUrl 获取结果图片
        try {
            return repository.fetchImage(resultUrl).await()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            throw PicubException(e).apply { state = 4 }
        }
    }
}
