package com.ralbenex.bodybeautify.controller.hairstyle.data

import android.graphics.Bitmap
import com.ralbenex.codeutils.BitmapUtils
import unnamed.Assertions

data class SplitResult(
    val message: String,
    val code: String,
    val imgs: Map<String, Base64Result>?,
) {

    // Transient: the decoded masks are no part of the answer, and Gson can't bind a Bitmap.
    @Transient
    private var bitmapList: List<Bitmap>? = null

    fun getBitmapList(): List<Bitmap>? {
        // Only a non-null list is cached; null imgs retries decoding and reports message on every
        // call.
        if (bitmapList != null) return bitmapList
        val list = imgs?.values?.map { BitmapUtils.stringToBitmap(it.base64) }
        bitmapList = list
        return list ?: run {
            Assertions.reportError(message)
            null
        }
    }

    /**
     * Decodes eagerly and returns this for chaining.
     */
    fun initBitmap(): SplitResult {
        getBitmapList()
        return this
    }
}
