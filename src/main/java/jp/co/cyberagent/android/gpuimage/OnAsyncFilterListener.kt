package jp.co.cyberagent.android.gpuimage

import android.graphics.Bitmap
import unnamed.fd3

/**
 * Both hooks suspend and receive the bitmap together with glDispatcher.
 */
interface OnAsyncFilterListener {
    suspend fun onDrawPre(bitmap: Bitmap, glDispatcher: fd3)
    suspend fun onDrawAfter(bitmap: Bitmap, glDispatcher: fd3)
}
