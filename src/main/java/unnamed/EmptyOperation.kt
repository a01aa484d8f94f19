package unnamed

import android.graphics.Bitmap

/**
 * A step that changes nothing: the tone curve's confirm with no curve still records one
 * operation, and the HD replay passes the bitmap through it unchanged.
 */
class EmptyOperation : Operation {
    override fun name(): String = "EmptyOperation"

    override suspend fun apply(bitmap: Bitmap): Bitmap? = bitmap
}
