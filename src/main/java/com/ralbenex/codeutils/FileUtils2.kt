package com.ralbenex.codeutils

import android.net.Uri
import unnamed.FileUris
import java.io.File

/** Uri to file helpers that FFmpegUtils reads its sources through. */
object FileUtils2 {
    /** The file behind [uri], when it has one (see FileUris.toFile). */
    @JvmStatic
    fun uriToFile(uri: Uri?): File? = FileUris.toFile(uri)

    /** Copies the content behind [uri] into [target]; null when it can't be read. */
    @JvmStatic
    fun copyUriToFile(uri: Uri?, target: File): File? {
        if (uri == null) return null
        return try {
            AppContextHolder.getApplication().contentResolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { input.copyTo(it) }
                target
            }
        } catch (e: Exception) {
            null
        }
    }
}
