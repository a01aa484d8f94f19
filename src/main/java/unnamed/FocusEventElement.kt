/*
 * Compose modifier element that installs a focus-event callback on a FocusEventNode and swaps it
 * in later recompositions.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Modifier element that creates a [FocusEventNode] holding the [onFocusEvent] callback.
 */
internal class FocusEventElement(val onFocusEvent: (FocusState) -> Unit) :
    ModifierNodeElement<FocusEventNode>() {
    override fun create(): FocusEventNode {
        val node = FocusEventNode()
        node.onFocusEvent = onFocusEvent
        return node
    }

    /**
     * The existing node is kept and only its callback is replaced.
     */
    override fun update(node: FocusEventNode) {
        node.onFocusEvent = onFocusEvent
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? FocusEventElement ?: return false
        // Equality is by callback identity, so a new lambda instance makes the element unequal and
        // leads to update. hashCode matches this rule.
        return onFocusEvent === otherModifier.onFocusEvent
    }

    override fun hashCode(): Int {
        return onFocusEvent.hashCode()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "onFocusEvent"
        properties["onFocusEvent"] = onFocusEvent
    }
}
