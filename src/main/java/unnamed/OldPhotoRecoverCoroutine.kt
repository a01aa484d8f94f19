/*
 * Runs one of two bitmap operations of the fragment on Dispatchers.IO, chosen by a type byte: 0
 * restores the old photo, and any other value colourizes it.
 */
package unnamed

import android.graphics.Bitmap
import com.ralbenex.photorecover.fragment.OldPhotoRecoverFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun runOldPhotoRecover(fragment: OldPhotoRecoverFragment, src: Bitmap, type: Byte) {
    when (type.toInt()) {
        0 -> withContext(Dispatchers.IO) { fragment.restoreOldPhoto(src) }
        else -> withContext(Dispatchers.IO) { fragment.colourize(src) }
    }
}
