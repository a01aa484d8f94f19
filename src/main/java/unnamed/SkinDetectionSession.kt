package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The skin-tone page's skin detection (SkinToneEditor.detection): runs the skin segmentation on the
 * photo and keeps up to cacheSize results, one per photo. When the model can't be had it reports
 * DownloadFailed and waits for the dialog's answer (SkinToneEditor.resumeDetection): 0 tries
 * again, 1 gives an empty mask to paint by hand, anything else cancels. A found mask is status 0,
 * which only refreshes the editor (status 1 opens the mask painting).
 */
class SkinDetectionSession(cacheSize: Int) {
    var pendingContinuation: Continuation<Int>? = null
    private val results = LruCache<Bitmap, DetectionResult2>(cacheSize)

    suspend fun detect(
        context: Context,
        bitmap: Bitmap,
        useCache: Boolean,
        faceDetector: LazyValue<*>,
        config: DetectionConfig,
        progress: suspend (Any) -> Unit,
    ): DetectionOutcome {
        if (useCache) {
            results.get(bitmap)?.let {
                progress(it)
                return DetectionCached(it)
            }
        }
        while (true) {
            progress(PendingState)
            val result = try {
                // No face landmarks: the face landmarker behind faceDetector (MediaPipeFaceDetector) is not built.
                val mask = SkinSegmentationTask(
                    config.pipeline, config.model, config.options, config.verbose, context, bitmap, null
                ).run()
                DetectionResult2(if (mask != null) 0 else 2, mask).also {
                    if (it.status == 0) results.put(bitmap, it)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: IllegalArgumentException) {
                // The segmenter found no skin, or the model path is blank.
                DetectionResult2(2, null)
            } catch (e: Exception) {
                progress(DownloadFailed(e))
                val answer = suspendCancellableCoroutine<Int> { pendingContinuation = it }
                when (answer) {
                    0 -> continue
                    1 -> DetectionResult2(1, SkinColorMask(Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)))
                    else -> {
                        progress(DetectionIdle)
                        return DetectionCancelled
                    }
                }
            }
            progress(result)
            return DetectionCompleted(result)
        }
    }
}
