/*
 * Stores a bitmap once, loads it into the eraser content, then shows the eraser on the main
 * thread.
 */
package com.ralbenex.instanteraser

import android.graphics.Bitmap
import cache.BitmapCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存
 */
suspend fun InstantEraserFragment.saveBitmapCoroutine(bitmap: Bitmap, key: String) {
    // Later calls keep the first key and cache nothing new.
    if (cacheKey == null) {
        val k = "ie-hd-${System.currentTimeMillis()}"
        BitmapCache.getInstance("tem").put(k, bitmap)
        cacheKey = k
    }
    isHdUnlocked = true
    instantEraserContent.updateBitmap(bitmap, false)
    instantEraserContent.setSourceBitmap(bitmap)
    withContext(Dispatchers.Main) {
        showEraserCoroutine(key)
    }
}
