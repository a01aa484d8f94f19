package unnamed

import android.graphics.Bitmap

/**
 * One edit step of the photo fix screen, kept in GoHdProcessor.operations so that the HD result
 * replays the steps on the full-size photo.
 */
interface Operation {
    fun name(): String

    suspend fun apply(bitmap: Bitmap): Bitmap?
}
