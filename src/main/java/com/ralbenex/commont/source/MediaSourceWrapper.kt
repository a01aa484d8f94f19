/*
 * A base for sources that decorate another MediaSource. Descriptor and stream calls go straight to
 * baseSource, and getNoWrapperSource follows nested wrappers down to the first source that is not
 * a wrapper.
 */
package com.ralbenex.commont.source

import android.content.Context
import java.io.FileDescriptor
import java.io.InputStream
import java.io.OutputStream

abstract class MediaSourceWrapper : MediaSource {

    abstract val baseSource: MediaSource

    override fun getFileDescriptor(context: Context, mode: String): FileDescriptor? {
        return baseSource.getFileDescriptor(context, mode)
    }

    override fun getInputStream(context: Context): InputStream? {
        return baseSource.getInputStream(context)
    }

    override fun getOutputStream(context: Context): OutputStream? {
        return baseSource.getOutputStream(context)
    }

    fun getNoWrapperSource(): MediaSource {
        // Reads the abstract property once into a local, so the smart cast below holds and the
        // getter runs only once per level.
        val baseSource = baseSource
        return if (baseSource is MediaSourceWrapper) {
            baseSource.getNoWrapperSource()
        } else {
            baseSource
        }
    }
}
