package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CachingBitmapLoader(
    val loader: BitmapProcessor2
) : BitmapProcessor2 {

    var cachedResult: FaceDetectionResult? = null
    val mutex = Mutex()

    // Computes the result once; later calls reuse the cached value.
    override suspend fun transformBitmap(
        context: Context,
        bitmap: Bitmap,
        // BoundedCount -> DetectionOptions, the type BitmapProcessor2 names.
        options: DetectionOptions
    ): FaceDetectionResult {
        // The lock-free read skips the mutex once a result is cached. The second read under the
        // lock keeps concurrent callers from running the loader twice. Later calls ignore their
        // bitmap and options.
        return cachedResult ?: mutex.withLock {
            // The Java interface's result is an Object: the loader's FaceDetectionResult.
            cachedResult ?: (loader.transformBitmap(context, bitmap, options) as FaceDetectionResult).also {
                cachedResult = it
            }
        }
    }
}
