/*
 * Decodes the split response's imgs values from base64 into bitmaps on first request and caches
 * them; initBitmap forces that decoding early and returns this instance.
 */
package com.telsatec.aihair.api

import android.graphics.Bitmap
import unnamed.Assertions
import unnamed.BitmapUtils2

/**
 *
 * 分割图片返回
 */
data class SplitResult(val message: String, val code: String,
                       val imgs: Map<String, Base64Result>?){
    /**
     * Not a constructor property, so equals, hashCode and copy ignore it; a copy starts with an
     * empty cache.
     */
    private var bitmapList: List<Bitmap>? = null

    fun getBitmapList(): List<Bitmap>?{
        // When imgs is null the cache stays null, so every call decodes again, reaches
        // Assertions.fail with message, and returns null.
        return bitmapList ?: imgs?.let { imgs ->
            imgs.values.map {
                BitmapUtils2.decodeBase64(it.base64)
            }
        }.let {
            bitmapList = it
            it
        } ?: run {
            Assertions.fail(message)
            null
        }
    }

    fun initBitmap(): SplitResult {
        return this.apply {  getBitmapList() }
    }

}
