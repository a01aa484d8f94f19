/*
 * Compose modifier element that configures a ScrollableNode. create sets each node field from the
 * constructor values, and update passes the same values to node.update. Reverse direction is
 * always false. Equality and hashing cover every constructor value, so a changed value leads
 * Compose to call update instead of keeping the old node.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class ScrollableAreaElement(
    private val state: FloatSource,
    private val orientation: Orientation,
    private val overscrollEffect: Dimensions2?,
    private val enabled: Boolean,
    private val overscrollEnabled: Boolean,
    private val flingBehavior: FloatSuspendAction?,
    private val interactionSource: InteractionSource?,
    private val bringIntoViewSpec: ScrollIntoViewSpec?,
) : ModifierNodeElement<ScrollableNode>() {
    override fun create() = ScrollableNode().also {
        it.state = state
        it.orientation = orientation
        it.enabled = enabled
        // Reverse direction is fixed to false here, in update, in the inspector and in the hash.
        it.reverseDirection = false
        it.flingBehavior = flingBehavior
        it.interactionSource = interactionSource
        it.bringIntoViewSpec = bringIntoViewSpec
        it.overscrollEnabled = overscrollEnabled
        it.overscrollEffect = overscrollEffect
    }

    override fun update(node: ScrollableNode) {
        // These arguments follow node.update's parameter order, which differs from the constructor
        // order. overscrollEnabled comes before overscrollEffect and enabled, so swapping
        // same-typed Booleans would not be caught by the compiler.
        node.update(
            state,
            orientation,
            overscrollEnabled,
            overscrollEffect,
            enabled,
            false,
            flingBehavior,
            interactionSource,
            bringIntoViewSpec,
        )
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "scrollableArea"
        properties["state"] = state
        properties["orientation"] = orientation
        // The overscroll effect appears in the inspector only when overscrollEnabled is false.
        if (!overscrollEnabled) {
            properties["overscrollEffect"] = overscrollEffect
        }
        properties["enabled"] = enabled
        properties["reverseScrolling"] = false
        properties["flingBehavior"] = flingBehavior
        properties["interactionSource"] = interactionSource
        properties["bringIntoViewSpec"] = bringIntoViewSpec
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ScrollableAreaElement

        // Reverse direction is left out because it is always false.
        return state == other.state &&
            orientation == other.orientation &&
            enabled == other.enabled &&
            flingBehavior == other.flingBehavior &&
            interactionSource == other.interactionSource &&
            bringIntoViewSpec == other.bringIntoViewSpec &&
            overscrollEnabled == other.overscrollEnabled &&
            overscrollEffect == other.overscrollEffect
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + enabled.hashCode()
        // A constant term for the fixed reverse direction. It adds the same value to every
        // element's hash.
        result = 31 * result + false.hashCode()
        result = 31 * result + (flingBehavior?.hashCode() ?: 0)
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (bringIntoViewSpec?.hashCode() ?: 0)
        result = 31 * result + overscrollEnabled.hashCode()
        result = 31 * result + (overscrollEffect?.hashCode() ?: 0)
        return result
    }
}
