/*
 * Submits one capture stage over startIndex to endIndex, waits for every returned request, then
 * completes the callback with null; stage 0 selects POST_CAPTURE and any other value selects
 * PRE_CAPTURE.
 */
package unnamed

import kotlinx.coroutines.awaitAll

internal class CaptureStageRunner(
    private val callback: CallbackToken,
    private val stage: Byte,
    private val processor: ThumbnailLoader,
    private val startIndex: Int,
    private val endIndex: Int,
) {

    suspend fun run() {
        val captureStage = if ((stage == 0.toByte())) CaptureStage.POST_CAPTURE else CaptureStage.PRE_CAPTURE

        val requests = processor.submit(listOf(captureStage), startIndex, endIndex, 1, null)

        requests.awaitAll()

        callback.complete(null)
    }
}
