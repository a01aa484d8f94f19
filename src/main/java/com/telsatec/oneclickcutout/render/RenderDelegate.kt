package com.telsatec.oneclickcutout.render

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** What the cutout's draw node ([RenderProxyNode]) paints: the node hands it its draw scope and asks to be told when to redraw. */
interface RenderDelegate {
    fun setOnInvalidate(listener: () -> Unit)

    fun onDraw(scope: ContentDrawScope)
}
