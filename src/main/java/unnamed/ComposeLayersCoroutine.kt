/*
 * Runs one pipeline job as a suspending call: the host's pipeline factory builds a future from
 * these bitmaps, filters, options, callback and timeout, and run suspends until that future yields
 * its bitmap.
 */
package unnamed

import android.graphics.Bitmap

class ComposeLayersCoroutine(
    val host: BeautyPipeline,
    val sources: List<Bitmap>,
    val targets: List<Bitmap>,
    val filters: List<Bitmap?>,
    val options: ProcessingOptions,
    val callback: Options,
    val timeoutMillis: Long
) {

    suspend fun run(): Bitmap? {
        // 创建 Future 并直接 await
        val future = host.getPipelineFactory().create(
            sources, targets, filters, options, callback, timeoutMillis
        )

        return future.await()
    }
}
