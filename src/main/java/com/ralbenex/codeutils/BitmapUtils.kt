/*
 * Decoding and encoding mirror each other: stringToBitmap takes plain Base64 or a data-URI string,
 * while bitmapToString always gives plain PNG Base64 with no prefix.
 */
package com.ralbenex.codeutils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

/** Bitmaps as Base64 text, the form the AI service sends and takes pictures in. */
object BitmapUtils {
    @JvmStatic
    fun stringToBitmap(text: String): Bitmap {
        // Text up to "base64," is dropped, and without that marker the whole string is decoded.
        val bytes = Base64.decode(text.substringAfter("base64,"), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw IllegalArgumentException("not an image")
    }

    @JvmStatic
    fun bitmapToString(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        // NO_WRAP keeps the result on one line.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
