package jp.co.cyberagent.android.gpuimage

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Both hooks suspend and receive the bitmap together with glDispatcher.
 */
interface OnAsyncFilterListener {
    suspend fun onDrawPre(bitmap: Bitmap, glDispatcher: CoroutineDispatcher)
    suspend fun onDrawAfter(bitmap: Bitmap, glDispatcher: CoroutineDispatcher)
}
