/*
 * Draws a bitmap held in Compose state, stretched to fill the whole draw area. Because the bitmap
 * lives in a mutableStateOf, a later assignment to bitmapState is seen by the next onDraw. Until a
 * bitmap is set, nothing is drawn and the intrinsic size is 1x1.
 */
package com.lt.load_the_image.painter

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

open class AsyncImagePainter(imageBitmap: ImageBitmap? = null) : Painter() {

    val bitmapState = mutableStateOf(imageBitmap)

    override fun DrawScope.onDraw() {
        // With no bitmap yet, the draw call returns and the area stays blank.
        val bitmap = bitmapState.value ?: return
        // dstSize is the rounded draw area, so the image is stretched to it regardless of aspect
        // ratio; for example, a 100.4x50.6 area draws the bitmap at 100x51.
        drawImage(
            bitmap, dstSize = IntSize(
                width = this.size.width.roundToInt(),
                height = this.size.height.roundToInt()
            )
        )
    }


    override val intrinsicSize: Size
        get() {
            // This falls back to a 1x1 size instead of Size.Unspecified while no bitmap is
            // present.
            val bitmap = bitmapState.value ?: return Size(1f, 1f)
            return Size(bitmap.width.toFloat(), bitmap.height.toFloat())
        }
}
