/*
 * Compose modifier element that creates an OverlayNode from a tone-curve manager and content
 * padding and refreshes it when either changes.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Modifier.Node 元素
 */
data class ToneCurveElement(
    val manager: ToneCurveManager,
    val contentPadding: PaddingValues
) : ModifierNodeElement<OverlayNode>() {

    override fun create(): OverlayNode = OverlayNode(manager, contentPadding)

    /**
     * Reuses the existing node. Being a data class, equality over manager and padding decides when
     * Compose calls this.
     */
    override fun update(node: OverlayNode) {
        node.update(manager, contentPadding)
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "ToneCurve"
        properties["manager"] = manager
        properties["contentPadding"] = contentPadding
    }
}
