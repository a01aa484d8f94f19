package com.ralbenex.codeutils

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.widget.ImageView
import kotlin.math.roundToInt

object ImageUtils {
    /**
     * Where the image view draws its drawable, in the view's own coordinates: the drawable's
     * bounds through the image matrix, moved by the padding. Empty when there is no drawable.
     */
    @JvmStatic
    fun getBitmapDisplayRect(imageView: ImageView): RectF {
        val drawable = imageView.drawable ?: return RectF()
        val rect = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        imageView.imageMatrix.mapRect(rect)
        rect.offset(imageView.paddingLeft.toFloat(), imageView.paddingTop.toFloat())
        return rect
    }

    /** The bitmap's bounds, from (0, 0) to its width and height. */
    @JvmStatic
    fun toRectF(bitmap: Bitmap): RectF = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())

    /** Multiplies every edge of the rect by scale, rounded to the nearest pixel. */
    @JvmStatic
    fun scaleRect(rect: Rect, scale: Float) {
        rect.set(
            (rect.left * scale).roundToInt(), (rect.top * scale).roundToInt(),
            (rect.right * scale).roundToInt(), (rect.bottom * scale).roundToInt()
        )
    }
}
