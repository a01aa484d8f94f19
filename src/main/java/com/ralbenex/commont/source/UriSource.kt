/*
 * A media source backed by a content URI and opened through the context's content resolver. Stream
 * access runs inside withCheckDocuments. If the resolver throws a SecurityException, recreateUri
 * tries once to rewrite a documents-provider URI into the matching MediaStore URI, and the call is
 * retried; otherwise the exception is rethrown. The rewrite changes uri in place, so later calls
 * use the MediaStore form. getFileDescriptor skips this retry and returns null on any exception,
 * and the companion converts a source, unwrapped if needed, into a UriSource.
 */
package com.ralbenex.commont.source

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.FileDescriptor
import java.io.InputStream
import java.io.OutputStream
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.FileUris
import unnamed.application
import java.io.File

@Parcelize
data class UriSource(
    override val mediaType: Int,
    var uri: Uri,
) : MediaSource {

    /**
     * Not parcelled, so a copy made from a Parcel may try the rewrite again; within one instance
     * the rewrite is tried at most once, even when it fails.
     */
    @IgnoredOnParcel
    private var isRecreate = false

    private fun recreateUri(): Boolean {
        if (isRecreate) {
            return false
        }
        isRecreate = true
        if (!DocumentsContract.isDocumentUri(application, this.uri)) {
            return false
        }
        val documentId = DocumentsContract.getDocumentId(uri)

        documentId?.run {
            // A document ID such as image:42 splits into the collection name and the row ID,
            // giving the images EXTERNAL_CONTENT_URI with 42 appended; IDs with no colon or with
            // more than one are left unchanged.
            val split = this.split(':')
            if (split.size == 2) {
                val header: String = split.first()
                val tailer: String = split.last()
                var uid: Uri? = null
                when (header) {
                    "image" -> uid = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> uid = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> uid = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                if (uid != null) {
                    uri = Uri.withAppendedPath(uid, tailer)
                    return true
                }
            }
        }
        return false
    }

    private inline fun <T : Any?> withCheckDocuments(block: () -> T): T {
        return try {
            block()
        } catch (e: SecurityException) {
            if (recreateUri()) {
                // Exceptions from this second attempt are not caught.
                block()
            } else {
                throw e
            }
        }
    }

    override fun getFileDescriptor(context: Context, mode: String): FileDescriptor? {
        return try {
            context.contentResolver.openFileDescriptor(uri, mode)?.fileDescriptor
        } catch (e: Exception) {
            null
        }
    }

    override fun getInputStream(context: Context): InputStream? {
        return withCheckDocuments {
            context.contentResolver.openInputStream(uri)

        }
    }

    override fun getOutputStream(context: Context): OutputStream? {
        return withCheckDocuments {
            context.contentResolver.openOutputStream(uri)
        }
    }

    companion object {
        @JvmStatic
        fun asUriSource(source: MediaSource): UriSource {
            var instanceType = source
            if (instanceType is MediaSourceWrapper) {
                instanceType = source.getNoWrapperSource()
            }
            if (instanceType is UriSource) {
                return instanceType
            }
            if (instanceType is FileSource) {
                val path = instanceType.path
                // A null Uri from FileUris surfaces as a NullPointerException here.
                return UriSource(instanceType.mediaType, requireNotNull(FileUris.toUri(File(path), true)))
            }
            // Any other kind of inner source throws NotImplementedError.
            throw NotImplementedError()
        }
    }
}
