/*
 * Wraps a BaseLayer as a modifier element. create builds a DrawRenderNode for the layer, and
 * update hands a new layer to the existing node. Equality on the layer decides whether that update
 * runs.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class DrawRenderElement(val layer: BaseLayer) :
    ModifierNodeElement<DrawRenderNode>() {

    override fun create(): DrawRenderNode = DrawRenderNode(layer)

    override fun equals(other: Any?): Boolean =
        other is DrawRenderElement && other.layer == layer

    override fun hashCode(): Int = layer.hashCode()

    override fun update(node: DrawRenderNode) {
        node.update(layer)
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "drawRender"
        properties["delegate"] = layer
    }
}
