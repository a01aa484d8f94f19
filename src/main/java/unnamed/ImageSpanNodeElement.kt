/*
 * A Compose modifier element that creates an ImageSpanNode once and later pushes new arguments
 * into it. Compose calls update when a new element is not equal to the previous one. Lambdas and
 * indication are compared by identity, so a freshly created lambda triggers an update.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class ImageSpanNodeElement(
    private val onLongClick: () -> Unit,
    private val interactionSource: MutableInteractionSource,
    private val indication: Function1<Modifier, Any>,
    private val cardContainerWidth: Any,
    private val enabled: Boolean
) : ModifierNodeElement<ImageSpanNode>() {

    override fun create(): ImageSpanNode = ImageSpanNode(
        onLongClick,
        interactionSource,
        indication,
        cardContainerWidth,
        enabled
    )

    override fun update(node: ImageSpanNode) {
        node.onLongClick = onLongClick
        // The interaction source goes through the node's sourceHolder, not a direct field.
        node.sourceHolder.source = interactionSource
        node.indication = indication
        node.mCardContainerWidth = cardContainerWidth
        node.enabled = enabled
    }

    /**
     * Nothing is reported to the layout inspector.
     */
    override fun InspectorInfo.inspectableProperties() {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSpanNodeElement) return false

        if (enabled != other.enabled) return false
        // Identity, not equals: a new lambda instance with the same body counts as a change.
        if (onLongClick !== other.onLongClick) return false
        if (interactionSource != other.interactionSource) return false
        if (indication !== other.indication) return false
        if (cardContainerWidth != other.cardContainerWidth) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + onLongClick.hashCode()
        result = 31 * result + interactionSource.hashCode()
        result = 31 * result + indication.hashCode()
        result = 31 * result + cardContainerWidth.hashCode()
        // DEFAULT_KEY is the same for every element, so equal elements still hash alike.
        result = 31 * result + DEFAULT_KEY.hashCode()
        return result
    }
}
