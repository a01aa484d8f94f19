/*
 * Compose modifier element that creates or updates an IntrinsicSizeNode for its IntrinsicSize,
 * always with enforceIncoming set to true.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class IntrinsicSizeElement(val size: IntrinsicSize) :
    ModifierNodeElement<IntrinsicSizeNode>() {

    override fun create(): IntrinsicSizeNode = IntrinsicSizeNode(size, true)

    override fun InspectorInfo.inspectableProperties() {
        // do nothing
    }

    override fun update(node: IntrinsicSizeNode) {
        node.size = size
        node.enforceIncoming = true
    }

    /**
     * Elements with the same size are equal, so Compose keeps the existing node without calling
     * update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? IntrinsicSizeElement ?: return false
        return size == otherModifier.size
    }

    /**
     * The constant true term matches equals, which ignores enforceIncoming because it is always
     * true.
     */
    override fun hashCode(): Int {
        return size.hashCode() * 31 + true.hashCode()  /* enforceIncoming = true */
    }
}
