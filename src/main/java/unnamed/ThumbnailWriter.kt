/*
 * Writes a rendered bitmap as a PNG into the owner's cache file and publishes that file through
 * bitmapState. Flag 1 wraps this write on the Default dispatcher and deletes the file on failure,
 * and any other flag wraps that again.
 */
package unnamed

import android.graphics.Bitmap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink

class ThumbnailWriter(
    private val owner: ThumbnailHolder,
    private val bitmap: Bitmap,
    private val flag: Byte,
) {
    suspend fun write(scope: CoroutineScope) {
        when (flag) {
            0.toByte() -> writeThumbnail(scope)
            1.toByte() -> writeFallback(scope)
            else -> writeCleanup(scope)
        }
    }

    private suspend fun writeThumbnail(scope: CoroutineScope) {
        // store owner's thumbnail
        val bmp = withContext(Dispatchers.IO) {
            // Rendering runs on the IO dispatcher, while the file write below runs on the caller's
            // context.
            ThumbnailRenderer.render(bitmap, owner)
        }

        val file = owner.cache.value

        val sink = file.sink().buffer()
        // Closing the stream through use also closes the buffered sink, and the bitmap is recycled
        // only after compress returns.
        sink.outputStream().use { stream ->
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream)
        }
        bmp.recycle()

        owner.bitmapState.value.value = owner.cache.value
    }

    private suspend fun writeFallback(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.Default) {
                ThumbnailWriter(owner, bitmap, 0).write(this)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops instead of being treated as a
            // failed write.
            if (e is CancellationException) {
                throw e
            }
            // writing failed, drop the partial file
            owner.cache.value.delete()
        }
    }

    private suspend fun writeCleanup(scope: CoroutineScope) {
        withContext(Dispatchers.Default) {
            ThumbnailWriter(owner, bitmap, 1).write(this)
        }
    }
}
