/*
 * Detection reply with a message, a code that defaults to -1 and an optional image; the bitmap is
 * decoded once, on first access, and is null without an image.
 */
package com.ralbenex.commont.detection

import android.graphics.Bitmap
import com.ralbenex.codeutils.BitmapUtils

/**
 * Detection
 * 检测响应
 */
data class DetectionResponse @JvmOverloads constructor(
    val message: String = "",
    val code: Int = -1,
    val img: Base64Image? = null,
) {

    val bitmap: Bitmap? by lazy {
        img?.base64?.let { base64 ->
            BitmapUtils.stringToBitmap(base64)
        }
    }

}
