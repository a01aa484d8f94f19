/*
 * Wraps another media source as an image and reads it: decoding a bitmap, measuring its display
 * size and reading its MIME type. Each read first unwraps to the innermost source. decode(maxSize)
 * dispatches on UriSource or FileSource to ImageDecoder. The Options-based reads open a read
 * descriptor through the uri property and withFileDescriptor. The size property runs a bounds-only
 * decode and swaps width and height for rotated EXIF orientations, and failures are logged or
 * swallowed and surface as null.
 */
package com.ralbenex.commont.source

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.util.Size
import com.ralbenex.codeutils.AppContextHolder
import java.io.File
import java.io.FileDescriptor
import kotlinx.parcelize.Parcelize
import unnamed.FilePathSource
import unnamed.ImageDecoder
import unnamed.LogUtils
import unnamed.FileUris

/**
 * 读取图片
 */
@Parcelize
class ImageSource(val base: MediaSource) : MediaSourceWrapper() {

    override val baseSource: MediaSource
        get() = base

    /**
     * Fixed at 1 whatever the mediaType of the wrapped source is.
     */
    override val mediaType: Int
        get() = 1


    fun decode(maxSize: Int): Bitmap? {
        try {
            val source = getNoWrapperSource()
            // Only UriSource and FileSource inner sources are decoded; any other kind falls
            // through to null.
            if (source is UriSource) {
                return ImageDecoder.decodeUri(source.uri, maxSize, 12)
            } else if (source is FileSource) {
                val filePath = source.path
                filePath?.run {
                    return ImageDecoder.decodeSampled(FilePathSource(this), maxSize, 0)
                }
            }
        } catch (ignore: Exception) {

        }
        return null
    }

    /**
     * Runs block on a read descriptor of the image that stays open until block ends, then closes
     * it. Gives null when the source has no URI or the descriptor can't be opened.
     */
    private inline fun <T> withFileDescriptor(block: FileDescriptor.() -> T): T? =
        runCatching { uri?.let { AppContextHolder.getContext().contentResolver.openFileDescriptor(it, "r") } }
            .getOrNull()?.use { it.fileDescriptor.block() }

    fun decode(options: BitmapFactory.Options): Bitmap? {
        try {
            withFileDescriptor {
                // The return inside the inline blocks leaves decode directly, and use still closes
                // the descriptor on the way out.
                return BitmapFactory.decodeFileDescriptor(this, null, options)
            }
        } catch (ignore: Exception) {

        }
        return null
    }


    val size: Size?
        get() {
            try {
                withFileDescriptor {
                    val orientation = try {
                        // When the orientation can't be read, it falls back to 1, so width and
                        // height are kept as decoded.
                        ExifInterface(this).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtils.errorWithTag("test_", e)
                        1
                    }

                    val opts = BitmapFactory.Options()
                    opts.inJustDecodeBounds = true
                    // decode(opts) opens a second descriptor of its own; with inJustDecodeBounds
                    // it only fills the out fields of opts, which are read below.
                    decode(opts)


                    var w: Int
                    var h: Int
                    // Non-positive bounds mean the decode failed, and the getter ends with null.
                    if (opts.outWidth > 0 && opts.outHeight > 0) {
                        // EXIF values from ORIENTATION_TRANSPOSE (5) upward are the 90 and 270
                        // degree cases, so the sides swap; for example, 4000x3000 bounds with
                        // orientation 6 give Size(3000, 4000).
                        if (ExifInterface.ORIENTATION_TRANSPOSE > orientation) {
                            w = opts.outWidth
                            h = opts.outHeight
                        } else {
                            w = opts.outHeight
                            h = opts.outWidth
                        }
                        return Size(w, h)
                    }
                }
            } catch (e: Exception) {
                LogUtils.errorWithTag("test_", e)
            }
            return null
        }

    val uri get() = getNoWrapperSource().let {
        // A FileSource path becomes a URI through FileUris; other kinds give null, which makes
        // every descriptor-based read in this class give null too.
        if (it is UriSource) it.uri else if (it is FileSource) FileUris.toUri(File(it.path), true) else null
    }

    val imageFormat: String?
        get() {
            val opts = BitmapFactory.Options()
            opts.inJustDecodeBounds = true
            withFileDescriptor {
                BitmapFactory.decodeFileDescriptor(this, null, opts)
            }
            // outMimeType stays null when no descriptor could be opened or the format is not
            // recognised.
            return opts.outMimeType
        }

    companion object
}
