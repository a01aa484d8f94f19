/*
 * Holds a detection reply's message, status code and optional encoded image, with defaults of
 * empty, -1 and null.
 */
package com.ralbenex.photoeraser.controller.deleteobject.detection

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.ralbenex.codeutils.BitmapUtils

@Keep
data class DetectionResponse @JvmOverloads constructor(
    val message: String = "",
    val code: Int = -1,
    val img: Base64Image? = null
) {
    /**
     * Decoded from img only on first access; stays null when img is null.
     */
    val bitmap: Bitmap? by lazy {
        img?.run { BitmapUtils.base64ToBitmap(base64) }
    }
}
