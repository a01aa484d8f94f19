/*
 * Pixelates a snapshot from the processor and keeps the previous result when processing returns
 * null.
 */
package unnamed

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PixelationTask(private val timestampMillis: Long, private val source: PixelationProcessor, private val filter: GPUImagePixelationFilter, private val radius: Int) {

    suspend fun run(scope: CoroutineScope) {
        var completionFlag = false

        // 处理耗时超过 timestampMillis 时置位
        val completionResumer = scope.launch {
            delay(timestampMillis)
            completionFlag = true
        }

        try {
            val snapshot: Bitmap = source.source()
            val processed = source.process(snapshot, filter, radius)
            source.result = processed ?: source.result
        } finally {
            if (!completionFlag) completionResumer.cancel(null)
            else ProgressOverlay.hide()
        }
    }
}
