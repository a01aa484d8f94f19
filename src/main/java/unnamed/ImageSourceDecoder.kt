/*
 * Decodes an ImageDecoder source into a DecodeOutcome while holding the ParallelismLock, then
 * closes the given resource and releases the lock even when decoding throws.
 */
package unnamed

import android.graphics.ImageDecoder

class ImageSourceDecoder(
    private val source: ImageDecoder.Source,
    private val resource: AutoCloseable,
    private val scope: RequestOptions2,
    private val session: ParallelismLock,
) : Callback7 {
    override suspend fun decode(): Any {
        session.acquire()
        try {
            return resource.use {
                val sampled = BoundHolder()
                // The holder goes to HeaderDecodedListener, and sampled.value is read only after
                // decodeBitmap has returned.
                val bitmap = ImageDecoder.decodeBitmap(source, HeaderDecodedListener(this, sampled, 1))
                DecodeOutcome(BitmapWrapper(bitmap), sampled.value)
            }
        } finally {
            session.release()
        }
    }
}
