/*
 * Holds a drawing response whose image strings can be turned into bitmaps.
 */
package com.ralbenex.aiartist.data

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.ralbenex.codeutils.BitmapUtils

@Keep
data class AiDrawingResponseBody(
    val message:String,
    val code:String,
    val imgs:List<String>
) {
    /**
     * Decodes on every call, one Bitmap per string, in imgs order.
     */
    fun getBitmapList():List<Bitmap>{
       return imgs.map {
            BitmapUtils.stringToBitmap(it)
        }
    }
}
