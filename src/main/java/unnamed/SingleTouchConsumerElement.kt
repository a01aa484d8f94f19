/*
 * Modifier element that creates a SingleTouchConsumerNode from an optional tag and the
 * ignorableConsumed flag and passes both to the existing node's update. equals and hashCode use
 * the same two fields.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class SingleTouchConsumerElement(
    val tag: String?,
    val ignorableConsumed: Boolean,
) : ModifierNodeElement<SingleTouchConsumerNode>() {
    override fun create(): SingleTouchConsumerNode = SingleTouchConsumerNode(tag, ignorableConsumed)

    override fun update(node: SingleTouchConsumerNode) {
        node.update(tag, ignorableConsumed)
    }

    /**
     * A null tag contributes 0, so the hash then depends only on the flag.
     */
    override fun hashCode(): Int = (tag?.hashCode() ?: 0) * 31 + ignorableConsumed.hashCode()
    override fun equals(other: Any?): Boolean = if (this === other) {
        true
    } else if (other is SingleTouchConsumerElement) {
        tag == other.tag && ignorableConsumed == other.ignorableConsumed
    } else {
        false
    }

    override fun inspectableProperties(inspector: InspectorInfo) {
        inspector.name = "singleTouchConsumer"
        inspector.properties.apply {
            property("ignorableConsumed", ignorableConsumed)
            property("tag", tag)
        }
    }

    override fun toString(): String = "SingleTouchConsumerElement(tag=$tag, ignorableConsumed=$ignorableConsumed)"
}
