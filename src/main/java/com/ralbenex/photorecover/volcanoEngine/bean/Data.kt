/*
 * Holds a Base64-encoded image string and turns it into a Bitmap on request.
 */
package com.ralbenex.photorecover.volcanoEngine.bean

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

data class Data(var image: String? = null) {

    fun toBitmap(): Bitmap? {
        return image?.let {
            val imageBytes = Base64.decode(it, Base64.DEFAULT)
            // Gives null when image is null or when the decoded bytes are not an image
            // BitmapFactory can read.
            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        }
    }

}
