/*
 * A singleton modifier element that creates a FocusStateHandler and never updates it. Identity
 * equality and a fixed hash make every use of it compare equal. Inspection shows it under the name
 * "focusTargetInterop".
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal object FocusTargetInteropElement : ModifierNodeElement<FocusStateHandler>() {
    override fun create(): FocusStateHandler = FocusStateHandler()

    override fun update(node: FocusStateHandler) = Unit

    override fun hashCode(): Int {
        return 1019320052
    }

    override fun inspectableProperties(info: InspectorInfo) {
        info.name = "focusTargetInterop"
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }
}
