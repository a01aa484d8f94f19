/*
 * Defines a Compose modifier element that gives its config to a PassThroughNode, both when
 * creating the node and on each update, so a reused node always holds the latest config.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class FlexElement(
    private val config: FunctionDelegateWrapper,
) : ModifierNodeElement<PassThroughNode>() {

    override fun create() = PassThroughNode()
        .apply { state = config }

    override fun update(node: PassThroughNode) {
        node.state = config
    }

    /**
     * Compares by config only, so two elements with equal configs count as the same modifier.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlexElement) return false

        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        return config.hashCode()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "flex"
        properties["config"] = config
    }
}
