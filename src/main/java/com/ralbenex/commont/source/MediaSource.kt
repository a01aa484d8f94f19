/*
 * Describes a readable or writable media item by its type code, and builds such items from paths,
 * files, URIs, wrappers or existing sources. The no-context overloads get the application context
 * from AppContextHolder and pass it to the context versions, so implementers supply only those.
 * create picks the concrete source from the argument's runtime type, and toImageSource calls
 * create with type 1 and then adapts the result.
 */
package com.ralbenex.commont.source

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import com.ralbenex.codeutils.AppContextHolder
import java.io.File
import java.io.FileDescriptor
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.OutputStream

interface MediaSource : Parcelable {

    @Throws(FileNotFoundException::class)
    fun getInputStream(context: Context): InputStream?
    @Throws(FileNotFoundException::class)
    fun getInputStream(): InputStream? = getInputStream(AppContextHolder.getContext())

    @Throws(FileNotFoundException::class)
    fun getOutputStream(context: Context): OutputStream?
    @Throws(FileNotFoundException::class)
    fun getOutputStream(): OutputStream? = getOutputStream(AppContextHolder.getContext())

    fun getFileDescriptor(context: Context, mode: String): FileDescriptor?
    fun getFileDescriptor(mode: String): FileDescriptor? = getFileDescriptor(AppContextHolder.getContext(), mode)

    val mediaType: Int


    companion object {

        fun create(@MediaType mediaType: Int, fromCreate: Any?): MediaSource {
            // Branch order matters: a MediaSourceWrapper is unwrapped before the general
            // MediaSource branch is reached, and neither that branch nor the MediaSource one uses
            // the given mediaType.
            return when (fromCreate) {
                is String -> {
                    FileSource(mediaType, fromCreate)
                }

                is File -> {
                    FileSource(mediaType, fromCreate.absolutePath)
                }

                is Uri -> {
                    UriSource(mediaType, fromCreate)
                }

                is MediaSourceWrapper -> {
                    fromCreate.getNoWrapperSource()
                }

                is MediaSource -> fromCreate
                is UriWrapper -> {
                    // fromFile chooses between path and uri, and the chosen value is asserted
                    // non-null, so a null value throws NullPointerException.
                    if (fromCreate.fromFile()) {
                        FileSource(mediaType, fromCreate.path!!)
                    } else {
                        UriSource(mediaType, fromCreate.uri!!)
                    }
                }

                else -> {
                    // A null argument also ends up here, because it matches none of the type
                    // checks.
                    throw IllegalArgumentException("$fromCreate can not create MediaSource")
                }
            }
        }

        fun toImageSource(fromCreate: Any?): ImageSource {
            // media type 1 is used for images
            return create(1, fromCreate).toImageSource
        }
    }
}

/** This source as an image source: an ImageSource as it is, any other source wrapped in one. */
val MediaSource.toImageSource: ImageSource
    get() = this as? ImageSource ?: ImageSource(this)
