/*
 * Builds and refreshes an OverscrollNode whose effect is set to null both on create and on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * A [ModifierNodeElement] for [OverscrollNode] that never carries an overscroll effect.
 */
internal class OverscrollElement : ModifierNodeElement<OverscrollNode>() {
    override fun create(): OverscrollNode {
        val node = OverscrollNode()
        node.effect = null
        return node
    }

    override fun update(node: OverscrollNode) {
        node.update(null)
    }

    /**
     * All instances are equal and hash to 0, so Compose sees a new element as unchanged and skips
     * update.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is OverscrollElement)
    }

    override fun hashCode(): Int {
       return 0
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "overscroll"
        properties["overscrollEffect"] = null
    }
}
