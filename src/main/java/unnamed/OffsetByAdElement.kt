/*
 * A Compose modifier element whose data-class equality over the insets and ad view decides whether
 * Compose reuses its OffsetNode through update or replaces it.
 */
package unnamed

import android.view.View
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

data class OffsetByAdElement(val windowInsets: InsetsSource, val adView: View?) : ModifierNodeElement<OffsetNode>() {
    override fun create() = OffsetNode(windowInsets, adView)

    override fun update(node: OffsetNode) = node.update(windowInsets, adView)

    override fun InspectorInfo.inspectableProperties() {
        name = "OffsetByAd"
        properties["windowInsets"] = windowInsets
        properties["adView"] = adView
    }
}
