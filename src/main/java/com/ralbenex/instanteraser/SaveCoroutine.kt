/*
 * Saves the AI result under the current HD key's cache path as a suspend step, records the key
 * from the save's return value, then hides loading on the main thread.
 */
package com.ralbenex.instanteraser

import android.graphics.Bitmap
import com.ralbenex.commont.source.ImageSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.BitmapCache
import unnamed.LogUtils

internal class SaveCoroutine(private val fragment: InstantEraserFragment, private val bitmap: Bitmap){
    
    suspend fun run(){
        with(fragment){
            val newBitmap = fragment.getResultBitmap()
                ensureBitmapReady(newBitmap)
                // A hdKeyIndex of -1 skips both the save and the hideLoading call.
                if (hdKeyIndex >= 0) {
                    val cacheDir = BitmapCache.dir("tem")
                    val path = cacheDir.pathOf(hdKeys[hdKeyIndex])
                    // The bitmap given to the constructor is what gets saved; newBitmap only goes
                    // to ensureBitmapReady.
                    val stop = aiCutoutController.saveResult(bitmap, ImageSource.fromPath(path))

                    recordHdKeyFrom(stop)

                    withContext(Dispatchers.Main) {
                        
                            LogUtils.log("xyz", "Stop Track hide lode")
                            hideLoading()
                        }

                }
                
        }
    }
}
