/*
 * Reads the loader's bitmap and passes it, with the source's mask target, to generateMask,
 * returning that result.
 */
package unnamed

import android.graphics.Bitmap

class BitmapProcessContinuation(
    private val source: AiImageFetcher,
    private val loader: BitmapLoader3,
    private val mode: Byte,
) {
    suspend fun run(): Bitmap? {
        val target = source.maskTarget
        val bitmap = loader.readPath()
        return source.generateMask(target, bitmap)
    }
}
