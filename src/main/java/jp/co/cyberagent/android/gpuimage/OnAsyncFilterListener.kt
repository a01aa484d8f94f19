package jp.co.cyberagent.android.gpuimage

import android.graphics.Bitmap
import kotlin.coroutines.CoroutineContext

/**
 * Both hooks suspend and receive the bitmap together with glDispatcher (the GL thread's
 * dispatcher, taken as a CoroutineContext as the filters that implement it read it).
 */
interface OnAsyncFilterListener {
    suspend fun onDrawPre(bitmap: Bitmap, glDispatcher: CoroutineContext)
    suspend fun onDrawAfter(bitmap: Bitmap, glDispatcher: CoroutineContext)
}
