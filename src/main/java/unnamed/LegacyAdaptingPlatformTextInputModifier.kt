/*
 * Builds a Compose modifier node that holds a connection holder, a text input state and a
 * selection manager, and rebinds an existing node when those values change. When a new element is
 * not equal to the previous one, Compose reuses the node and calls update instead of create. For
 * an attached node, update moves the node from its old adapter to the new one: it stops input on
 * the old adapter, unregisters the node there, then claims the new adapter's textInputModifierNode
 * slot.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.foundation.text.selection.SelectionManager

internal class LegacyAdaptingPlatformTextInputModifier(
    val serviceAdapter: ConnectionHolder,
    val legacyTextFieldState: TextInputState,
    val textFieldSelectionManager: SelectionManager
) :
    ModifierNodeElement<TextInputModifierNode>() {
    override fun create(): TextInputModifierNode =
        TextInputModifierNode(serviceAdapter, legacyTextFieldState, textFieldSelectionManager)

    override fun update(node: TextInputModifierNode) {
        // Detach the node from its previous adapter before switching
        if (node.isAttached) {
            // Input is stopped before the node is unregistered, so the old adapter stops its
            // session while it still knows this node.
            node.serviceAdapter.stopInput()
            node.serviceAdapter.unregisterNode(node)
        }
        // This is assigned whether or not the node is attached, so the node always points at the
        // latest adapter.
        node.serviceAdapter = serviceAdapter
        if (node.isAttached) {
            val adapter = node.serviceAdapter
            // Each adapter holds at most one node, so a node already registered on the new adapter
            // throws instead of being replaced.
            if (adapter.textInputModifierNode != null) {
                throwIllegalState("Expected textInputModifierNode to be null")
            }
            adapter.textInputModifierNode = node
        }
        node.legacyTextFieldState = legacyTextFieldState
        node.textFieldSelectionManager = textFieldSelectionManager
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyAdaptingPlatformTextInputModifier) return false
        // The adapter is compared by equality, but the state and selection manager are compared by
        // identity, so a fresh but equal state object still triggers update.
        return serviceAdapter == other.serviceAdapter &&
                legacyTextFieldState === other.legacyTextFieldState &&
                textFieldSelectionManager === other.textFieldSelectionManager
    }

    override fun hashCode(): Int {
        // Objects that are equal by identity give equal hashes, which keeps this consistent with
        // equals.
        var result = serviceAdapter.hashCode()
        result = 31 * result + legacyTextFieldState.hashCode()
        result = 31 * result + textFieldSelectionManager.hashCode()
        return result
    }

    /**
     * The inspector gets no properties for this element.
     */
    override fun InspectorInfo.inspectableProperties() {
    }

    override fun toString(): String =
        "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + serviceAdapter +
                ", legacyTextFieldState=" + legacyTextFieldState +
                ", textFieldSelectionManager=" + textFieldSelectionManager + ")"

}
