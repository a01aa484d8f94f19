/*
 * Hands the bitmap cached under the current hd key to the result listener.
 */
package com.ralbenex.instanteraser

import cache.BitmapCache

fun InstantEraserFragment.deliverResultCoroutine(index: Int){
    val bitmap = BitmapCache.getInstance("tem").getBitmap(hdKeys[hdKeyIndex])
    ieResultListener.onResult(bitmap, index)
}
