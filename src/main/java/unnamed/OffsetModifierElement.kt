/*
 * Carries an x and y offset in Dp for Compose and keeps an OffsetNode in step with them, always
 * marking the node as RTL-aware. create builds a new node. update runs on an existing node and
 * requests a relayout only when a value differs. Equality and hashing cover just the two offsets,
 * so the inspector lambda never decides whether a node is reused.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp

internal class OffsetModifierElement(
    val offsetX: Dp,
    val offsetY: Dp,
    val inspectorInfo: InspectorInfo.() -> Unit
) : ModifierNodeElement<OffsetNode>() {
    override fun create(): OffsetNode {
        val node = OffsetNode()
        node.offsetX = offsetX
        node.offsetY = offsetY
        node.rtlAware = true
        return node
    }

    override fun update(node: OffsetNode) {
        // A relayout is only requested when an offset or the RTL flag actually changes; the node
        // is written after the check so it compares against the old values.
        if (node.offsetX != offsetX || node.offsetY != offsetY || !node.rtlAware) {
            node.requireLayoutNode().requestRelayout(false)
        }
        node.offsetX = offsetX
        node.offsetY = offsetY
        node.rtlAware = true
    }

    override fun InspectorInfo.inspectableProperties() {
        inspectorInfo()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? OffsetModifierElement ?: return false

        // inspectorInfo is left out of equality, so two elements differing only in that lambda
        // count as equal.
        return offsetX == otherModifier.offsetX && offsetY == otherModifier.offsetY
    }

    override fun hashCode(): Int {
        var result = offsetX.hashCode()
        result = 31 * result + offsetY.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String = "OffsetModifierElement(" +
            "x=$offsetX, " +
            "y=$offsetY, " +
            "rtlAware=true" +
            ")"
}
