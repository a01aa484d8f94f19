/*
 * A painter that draws nothing and always reports a fixed 1x1 intrinsic size.
 */
package com.lt.load_the_image.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class EmptyImagePainter : Painter() {
    override fun DrawScope.onDraw() = Unit


    override val intrinsicSize: Size
        get() {
            return Size(1f, 1f)
        }
}
