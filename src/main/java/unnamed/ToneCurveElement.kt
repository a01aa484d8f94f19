package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Modifier.Node 元素
 */
data class ToneCurveElement(
    val manager: ToneCurveManager,
    val contentPadding: Insets2
) : ModifierNodeElement<OverlayNode>() {

    override fun create(): OverlayNode = OverlayNode(manager, contentPadding)

    /**
     * Equality covers both properties. When they change, Compose passes the existing node here
     * instead of creating a new one.
     */
    override fun update(node: OverlayNode) {
        node.update(manager, contentPadding)
    }

    override fun InspectableProperties.inspectableProperties() {
        name = "ToneCurve"
        properties["manager"] = manager
        properties["contentPadding"] = contentPadding
    }
}
