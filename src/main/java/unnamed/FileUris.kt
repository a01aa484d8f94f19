package unnamed

import android.net.Uri
import android.provider.MediaStore
import com.ralbenex.codeutils.AppContextHolder
import java.io.File

/**
 * File and Uri conversions named by the image sources (FileSource, UriWrapper, FilePathSource).
 */
object FileUris {

    /** A file Uri for [file]; null for no file, or when [mustExist] and the file is missing. */
    @JvmStatic
    fun toUri(file: File?, mustExist: Boolean): Uri? {
        if (file == null || (mustExist && !file.exists())) return null
        return Uri.fromFile(file)
    }

    /** The file behind a file Uri, or the MediaStore path behind a content Uri; else null. */
    @JvmStatic
    fun toFile(uri: Uri?): File? {
        if (uri == null) return null
        if (uri.scheme == null || uri.scheme == "file") return uri.path?.let { File(it) }
        if (uri.scheme != "content") return null
        return try {
            AppContextHolder.getApplication().contentResolver
                .query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(0)?.let { File(it) } else null
                }
        } catch (e: Exception) {
            null
        }
    }
}
