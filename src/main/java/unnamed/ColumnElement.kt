/*
 * Describes a modifier node that lays out with a given arrangement and alignment in vertical
 * orientation. create builds a ColumnNode with these values, and update copies them onto an
 * existing node, so the node always ends up vertical. equals and hashCode let the framework skip
 * update when elements match.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class ColumnElement<T>(
    val arrangement: Arrangement2,
    val alignment: Function2<Any, Any, Any>,
) : ModifierNodeElement<ColumnNode>() {
    override fun create(): ColumnNode {
        return ColumnNode().apply {
            arrangement = this@ColumnElement.arrangement
            alignment = this@ColumnElement.alignment
            orientation = Orientation.Vertical
        }
    }

    override fun update(node: ColumnNode) {
        node.arrangement = arrangement
        node.alignment = alignment
        node.orientation = Orientation.Vertical
    }

    override fun InspectorInfo.inspectableProperties() {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColumnElement<*>) return false

        // Arrangement is compared with equals but alignment by identity, so two distinct but equal
        // alignment lambdas count as different and trigger an update.
        return arrangement == other.arrangement &&
                alignment === other.alignment
    }

    override fun hashCode(): Int {
        var result = arrangement.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + Orientation.Vertical.hashCode()
        return result
    }
}
