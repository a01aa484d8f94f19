/*
 * Compose modifier element that builds a SubscriptionSlot node delegating to an indication created
 * from the interaction source, and hands a newly created indication to the existing node on
 * update.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private data class IndicationModifierElement(
    private val interactionSource: InteractionSource,
    private val indication: Provider4
) : ModifierNodeElement<SubscriptionSlot>() {
    override fun create(): SubscriptionSlot {
        val indicationInstance = indication.create(interactionSource)
        return SubscriptionSlot().apply {
            current = indicationInstance
            delegate(indicationInstance)
        }
    }

    /**
     * As a data class the element compares by its two properties, and Compose calls this when a
     * new element differs from the old one.
     */
    override fun update(node: SubscriptionSlot) {
        node.update(indication.create(interactionSource))
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "indication"
        properties["interactionSource"] = interactionSource
        properties["indication"] = indication
    }
}
