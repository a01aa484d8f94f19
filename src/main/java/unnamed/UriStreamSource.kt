package unnamed

import android.net.Uri
import com.ralbenex.codeutils.AppContextHolder
import java.io.FileDescriptor
import java.io.InputStream

/**
 * Reads an image behind a Uri through the content resolver (ImageDecoder.decodeUri).
 */
class UriStreamSource(private val uri: Uri) : InputStreamSource {

    override fun openFileDescriptor2(): FileDescriptor? =
        AppContextHolder.getApplication().contentResolver.openFileDescriptor(uri, "r")?.fileDescriptor

    override fun getInputStream(): InputStream? =
        AppContextHolder.getApplication().contentResolver.openInputStream(uri)
}
