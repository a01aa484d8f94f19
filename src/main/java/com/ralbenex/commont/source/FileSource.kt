/*
 * A media source backed by a filesystem path. Streams open the file directly. Descriptor access
 * goes through a content URI that FileUris builds, opened with the context's content resolver, and
 * any failure there gives null instead of an exception.
 */
package com.ralbenex.commont.source

import android.content.Context
import java.io.File
import java.io.FileDescriptor
import java.io.InputStream
import java.io.OutputStream
import kotlinx.parcelize.Parcelize
import unnamed.FileUris

/**
 * 文件路径
 */
@Parcelize
data class FileSource(
    override val mediaType: Int,
    val path: String,
) : MediaSource {

    override fun getFileDescriptor(context: Context, mode: String): FileDescriptor? {
        return try {
            FileUris.toUri(File(path), true)?.apply {
                // The return inside apply leaves getFileDescriptor with the resolver's result, so
                // the null below is reached only when toUri gives null.
                return context.contentResolver.openFileDescriptor(this, mode)?.fileDescriptor

            }
            null
        } catch (e: Exception) {
            null
        }
    }

    override fun getInputStream(context: Context): InputStream {
        // Unlike getFileDescriptor, errors such as a missing file propagate to the caller.
        return File(path).inputStream()
    }

    override fun getOutputStream(context: Context): OutputStream {
        return File(path).outputStream()
    }
}
