/*
 * Returns the bitmap from source once and reuses the cached result on later calls.
 */
package unnamed

import android.graphics.Bitmap

class BitmapLoader3(val source: ActionInvoker) {

    var cachedBitmap: Bitmap? = null

    suspend fun loadBitmap(): Bitmap {
        cachedBitmap?.let { return it }
        val bitmap = source.invoke()
        return bitmap.also { cachedBitmap = it }
    }
}
