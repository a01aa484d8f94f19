package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Size
import java.io.FileNotFoundException
import com.ralbenex.codeutils.AppContextHolder

/** Reads the image that a processing screen works on: its size, and its pixels at a size. */
object SourceImageLoader {

    /** The image's size from its header; 0 x 0 when it can't be read. */
    fun loadSize(uri: Uri): Size {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try {
            AppContextHolder.getContext().contentResolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it, null, options)
            }
        } catch (e: FileNotFoundException) {
            // Left unread; the size below stays 0 x 0.
        } catch (e: SecurityException) {
            // Left unread; the size below stays 0 x 0.
        }
        return Size(maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
    }

    /** The image decoded at exactly width x height. */
    fun decode(context: Context, uri: Uri, width: Int, height: Int): Bitmap {
        val decoded = ImageDecoder.decodeUri(uri, maxOf(width, height), Int.MIN_VALUE)
            ?: throw IllegalStateException("can't decode $uri")
        if (decoded.width == width && decoded.height == height) return decoded
        return Bitmap.createScaledBitmap(decoded, width, height, true)
    }

    /** The image decoded at most at the side length that [maxSideIndex] allows (0: 1000, else 2000). */
    fun decodeSampled(context: Context, uri: Uri, maxSideIndex: Int): Bitmap {
        return ImageDecoder.decodeUri(uri, if (maxSideIndex == 0) 1000 else 2000, Int.MIN_VALUE)
            ?: throw IllegalStateException("can't decode $uri")
    }
}
