/*
 * A Parcelable holder for either a URI or a file path. On first access it derives the missing form
 * through FileUris and FileUtils and caches it in the matching field. fromUri records which
 * constructor built it.
 */
package com.ralbenex.commont.source

import android.net.Uri
import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize
import unnamed.FileUtils
import unnamed.FileUris

@Parcelize
class UriWrapper private constructor(
    private var mUriUri: Uri?,
    private var mPath: String?,
    private var fromUri: Boolean
) : Parcelable {

    fun fromFile(): Boolean {
        return !fromUri
    }

    fun fromUri(): Boolean {
        return fromUri
    }

    val path: String?
        get() {
            var path = mPath
            // A null conversion result is stored as null, so a failed conversion is tried again on
            // the next read.
            if (path == null) {
                path = FileUris.toFile(mUriUri)?.absolutePath
                mPath = path
            }
            return path
        }

    val uri: Uri?
        get() {
            var uri = mUriUri
            if (uri == null) {
                // Here toUri gets false as its second argument, where the other source classes
                // pass true.
                uri = FileUris.toUri(FileUtils.toFile(mPath), false)
                mUriUri = uri
            }
            return uri
        }

    constructor(file: File) : this(file.absolutePath)

    constructor(path: String) : this(null, path, false)

    constructor(uri: Uri) : this(uri, null, true)
}
