package unnamed

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stand-in for the cloud super-resolution / clarity service, which can't be had here: it does the
 * work locally. Mode 0 (lossless enlargement) doubles the image with filtered scaling and then
 * sharpens it; any other mode (clarity restoration) sharpens it at its size. The full-size result
 * goes to the disk cache, a preview of at most 1080 pixels a side stays in memory.
 */
class EnhanceEngine(private val scope: CoroutineScope) {
    private var job: Job? = null

    /** Starts processing the image (the last request wins); [onResult] gets null on a failure. */
    fun start(store: DiskCacheStore, uri: Uri, mode: Int, maxSide: Int, onResult: (CacheImageBitmap?) -> Unit): Job {
        job?.cancel()
        return scope.launch {
            val result = runCatching { withContext(Dispatchers.Default) { enhance(store, uri, mode, maxSide) } }.getOrNull()
            ensureActive()
            onResult(result)
        }.also { job = it }
    }

    fun enhance(store: DiskCacheStore, uri: Uri, mode: Int, maxSide: Int): CacheImageBitmap {
        val source = ImageDecoder.decodeUri(uri, maxSide, Int.MIN_VALUE) ?: throw IllegalStateException("can't decode $uri")
        val base = if (mode == 0) Bitmap.createScaledBitmap(source, source.width * 2, source.height * 2, true) else source
        val result = sharpen(base)
        val key = "${mode}_${uri.toString().hashCode()}.png"
        store.put(key, result)
        val scale = minOf(1f, 1080f / maxOf(result.width, result.height))
        val preview = if (scale < 1f) {
            Bitmap.createScaledBitmap(result, (result.width * scale).toInt().coerceAtLeast(1), (result.height * scale).toInt().coerceAtLeast(1), true)
        } else result
        return CacheImageBitmap(key, store, DelayState.of(result.width, result.height), ImageBitmapWrapper(preview))
    }

    /** A 3x3 sharpening kernel (centre 5, the four neighbours -1) over each colour channel. */
    fun sharpen(bitmap: Bitmap): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val input = IntArray(w * h)
        bitmap.getPixels(input, 0, w, 0, 0, w, h)
        val output = IntArray(w * h)
        for (y in 0 until h) {
            for (x in 0 until w) {
                val c = input[y * w + x]
                val up = input[maxOf(y - 1, 0) * w + x]
                val down = input[minOf(y + 1, h - 1) * w + x]
                val left = input[y * w + maxOf(x - 1, 0)]
                val right = input[y * w + minOf(x + 1, w - 1)]
                var pixel = c and -0x1000000
                for (shift in 0..16 step 8) {
                    val sum = ((up shr shift) and 0xff) + ((down shr shift) and 0xff) +
                        ((left shr shift) and 0xff) + ((right shr shift) and 0xff)
                    val v = 5 * ((c shr shift) and 0xff) - sum
                    pixel = pixel or (v.coerceIn(0, 255) shl shift)
                }
                output[y * w + x] = pixel
            }
        }
        return Bitmap.createBitmap(output, w, h, Bitmap.Config.ARGB_8888)
    }
}
