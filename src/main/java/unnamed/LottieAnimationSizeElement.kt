/*
 * A Compose modifier element that carries an integer width and height into an AspectRatioNode. The
 * framework builds the node once with create and then calls update when a new element is not equal
 * to the previous one, so equals and hashCode decide when the node is refreshed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Modifier element that passes the animation's [width] and [height] on to its node.
 */
internal class LottieAnimationSizeElement(
    val width: Int,
    val height: Int
) : ModifierNodeElement<AspectRatioNode>() {

    override fun create(): AspectRatioNode = AspectRatioNode(width, height)

    /**
     * Runs on a node that is being reused, so both fields are overwritten in place instead of a
     * new node being built.
     */
    override fun update(node: AspectRatioNode) {
        node.aspectWidth = width
        node.aspectHeight = height
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LottieAnimationSizeElement) return false
        return width == other.width && height == other.height
    }

    /**
     * Mixes width first and height second with 31, so swapped sizes hash apart: 16 by 9 gives 505,
     * while 9 by 16 gives 295.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String = "LottieAnimationSizeElement(width=$width, height=$height)"

    override fun InspectorInfo.inspectableProperties() {
        name = "Lottie Size"
        properties["width"] = width
        properties["height"] = height
    }
}
