package unnamed

import android.net.Uri
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.from
import com.ralbenex.photorecover.fragment.OldPhotoRecoverFragment

/**
 * Recovers the photo the old-photo page was given. Moved out of SuspendAction2 (state 23).
 */
class OldPhotoRecoverAction(private val receiver: OldPhotoRecoverFragment, private val captured: Uri) {
    suspend fun invoke() {
        val fragment = receiver
        val uri = captured
        val source: ImageSource = ImageSource.from(uri)
        fragment.recoverPhoto(source)
    }
}
