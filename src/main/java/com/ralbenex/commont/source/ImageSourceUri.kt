package com.ralbenex.commont.source

import android.net.Uri
import java.io.File

/** An image source from a path, File, Uri or source (the form the screens call). */
fun ImageSource.Companion.from(fromCreate: Any?): ImageSource = MediaSource.toImageSource(fromCreate)

/** The Uri the image is read from: a content Uri as given, a file as its file Uri; else null. */
val ImageSource.uri: Uri?
    get() = when (val source = getNoWrapperSource()) {
        is UriSource -> source.uri
        is FileSource -> Uri.fromFile(File(source.path))
        else -> null
    }
