/*
 * Compose modifier element that creates a RenderProxyNode for a delegate. On update it gives the
 * node the delegate and points the delegate's invalidation callback at that node.
 */
package com.telsatec.oneclickcutout.render

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.platform.InspectorInfo

internal class DrawRenderElement(
    val delegate: RenderDelegate
) : ModifierNodeElement<RenderProxyNode>() {
    override fun create() = RenderProxyNode(delegate)

    override fun update(node: RenderProxyNode) {
        node.delegate = delegate
        delegate.setOnInvalidate {
            node.invalidateDraw()
        }
    }

    /**
     * Equality and hash depend only on the delegate, so passing the same delegate lets Compose
     * keep the existing node.
     */
    override fun equals(other: Any?): Boolean {
        return (other is DrawRenderElement) && (other.delegate == delegate)
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "drawRender"
        properties["delegate"] = delegate
    }
}
