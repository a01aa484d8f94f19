/*
 * Compose modifier element for a switch thumb's ChangeObserver node. It copies the interaction
 * source, checked state and spring spec to the node. A change in the checked state makes the node
 * measure again before the node refreshes.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class SwitchThumbElement(
    private val interactionSource: InteractionSource,
    private val checked: Boolean,
    private val animationSpec: SpringSpec<Float>
) : ModifierNodeElement<ChangeObserver>() {
    override fun create() = ChangeObserver().also {
        it.interactionSource = interactionSource
        it.checked = checked
        it.animationSpec = animationSpec
        // Both thumb positions start as NaN on a new node.
        it.checkedPosition = Float.NaN
        it.uncheckedPosition = Float.NaN
    }

    override fun update(node: ChangeObserver) {
        node.interactionSource = interactionSource
        // Compared before the assignment below, so the node is re-measured only when the checked
        // value actually flips.
        if (node.checked != checked) node.invalidateMeasurement()
        node.checked = checked
        node.animationSpec = animationSpec
        // Called last, after every field holds the new value.
        node.update()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "switchThumb"
        properties["interactionSource"] = interactionSource
        properties["checked"] = checked
        properties["animationSpec"] = animationSpec
    }

    override fun equals(other: Any?) =
        this === other || (other is SwitchThumbElement && interactionSource == other.interactionSource &&
            checked == other.checked && animationSpec == other.animationSpec)

    override fun hashCode() = 31 * (31 * interactionSource.hashCode() + checked.hashCode()) +
        animationSpec.hashCode()

    /**
     * The text reads "ThumbElement", not the class name.
     */
    override fun toString() = "ThumbElement(" +
        "interactionSource=$interactionSource, " +
        "checked=$checked, " +
        "animationSpec=$animationSpec" +
        ")"
}
