/*
 * Draw modifier node that hands every draw pass to its delegate. When it is created, it registers
 * a callback so the delegate can ask this node to redraw.
 */
package com.telsatec.oneclickcutout.render

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

class RenderProxyNode(
    var delegate: RenderDelegate
) : Modifier.Node(), DrawModifierNode {

    init {
        delegate.setOnInvalidate {
            invalidateDraw()
        }
    }

    override fun ContentDrawScope.draw() {
        delegate.onDraw(this)
    }

}
