/*
 * Describes a border by its width, brush and shape so Compose can build a BorderNode for it and
 * later reuse that node. create makes a fresh node, while update copies only the changed values
 * onto an existing one and clears its cached drawing. equals and hashCode compare the same three
 * values, so equal elements can be treated as unchanged.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.node.ModifierNodeElement

class BorderModifierElement(
    val borderWidth: DimensionValue,
    val brush: Brush,
    val shape: EventTarget
) : ModifierNodeElement<BorderNode>() {

    override fun create(): BorderNode {
        return BorderNode(borderWidth, brush, shape)
    }

    override fun update(node: BorderNode) {
        val cacheNode = node.delegate
        // Each changed value clears the delegate's cache. A new shape also invalidates the layout
        // node the modifier is attached to.
        if (node.elevation != borderWidth) {
            node.elevation = borderWidth
            cacheNode.invalidateCache()
        }
        if (node.color != brush) {
            node.color = brush
            cacheNode.invalidateCache()
        }
        if (node.semanticsBlock != shape) {
            node.semanticsBlock = shape
            cacheNode.invalidateCache()
            NodeBufferOps.requireLayoutNode(node).invalidate()
        }
    }

    override fun inspectableProperties(info: ResultHolder) {
        info.key = "border"

        val propertiesMap = info.store
        propertiesMap.set("width", borderWidth)

        val brushCanvasTarget = brush
        // A CanvasTarget brush is reported by its color, which also becomes the inspector's value.
        // Any other brush is reported whole under "brush".
        if (brushCanvasTarget is CanvasTarget) {
            val colorValue = brushCanvasTarget.color
            propertiesMap.set("color", colorValue)
            info.value = colorValue
        } else {
            propertiesMap.set("brush", brush)
        }

        propertiesMap.set("shape", shape)
    }

    override fun hashCode(): Int {
        return (((borderWidth.hashCode() * 31) + brush.hashCode()) * 31) + shape.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderModifierElement) return false

        return borderWidth == other.borderWidth &&
                brush == other.brush &&
                shape == other.shape
    }

    override fun toString(): String {
        return "BorderModifierNodeElement(width=" + borderWidth.toString() +
                ", brush=" + brush +
                ", shape=" + shape +
                ")"
    }
}
