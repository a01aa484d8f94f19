/*
 * Compose modifier element that ties a PainterNode to a CanvasLayer. Both create and update point
 * the node at the delegate and install a new DrawRenderCallback on the delegate's view, so the
 * view calls back into the node that is currently attached.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class DrawRenderElement(
    private val delegate: CanvasLayer
) : ModifierNodeElement<PainterNode>() {
    override fun create(): PainterNode = PainterNode().also {
        it.delegate = delegate
        delegate.view.renderCallback = DrawRenderCallback(it, 1)
    }

    override fun update(node: PainterNode) {
        node.delegate = delegate
        delegate.view.renderCallback = DrawRenderCallback(node, 0)
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "drawRender"
        properties["delegate"] = delegate
    }

    /**
     * Equality depends only on the delegate. Keeping the same delegate therefore reuses the node
     * through update.
     */
    override fun equals(other: Any?): Boolean =
        if (other is DrawRenderElement) {
            other.delegate == delegate
        } else {
            false
        }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }
}
