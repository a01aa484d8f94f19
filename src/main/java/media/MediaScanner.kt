package media

import android.media.MediaScannerConnection
import android.net.Uri
import com.ralbenex.codeutils.AppContextHolder
import unnamed.FileUris

/** Tells the media store about a new picture or video, so galleries list it. */
object MediaScanner {
    @JvmStatic
    fun scan(uri: Uri, isVideo: Boolean) {
        // A content Uri is already in the media store; only a file needs scanning.
        val file = FileUris.toFile(uri)?.takeIf { uri.scheme == "file" } ?: return
        MediaScannerConnection.scanFile(
            AppContextHolder.getContext(), arrayOf(file.absolutePath),
            arrayOf(if (isVideo) "video/*" else "image/*"), null
        )
    }
}
