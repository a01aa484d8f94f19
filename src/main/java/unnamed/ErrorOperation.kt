package unnamed

import android.graphics.Bitmap

/**
 * A step that can't be replayed at full size: while one is in GoHdProcessor.operations,
 * ImageFixFragment.generateHdBitmap keeps the preview.
 */
class ErrorOperation : Operation {
    override fun name(): String = "ErrorOperation"

    override suspend fun apply(bitmap: Bitmap): Bitmap? = null
}
