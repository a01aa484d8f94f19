/*
 * Builds and refreshes an AutoInfinitePagerScrollNode for a pager. create gives the node the pager
 * state, a fixed 3000 ms delay and the pager's interaction source. update passes the state and
 * delay to the node's own update. Compose compares elements with equals to decide whether update
 * runs, and here equality depends only on the pager state.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class AutoInfinitePagerScrollElement(
    private val pagerState: PagerState
) : ModifierNodeElement<AutoInfinitePagerScrollNode>() {
    /**
     * Fixed for every element, so it never differs between instances.
     */
    private val delayMillis: Long = 3000L

    override fun create(): AutoInfinitePagerScrollNode {
        return AutoInfinitePagerScrollNode().apply {
            this.pagerState = this@AutoInfinitePagerScrollElement.pagerState
            this.delayMillis = this@AutoInfinitePagerScrollElement.delayMillis
            // Read from the same pager state just given to the node.
            interactionSource = pagerState.interactionSource
        }
    }

    override fun update(node: AutoInfinitePagerScrollNode) {
        node.update(pagerState, delayMillis)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoInfinitePagerScrollElement) return false
        if (pagerState != other.pagerState) return false
        return true
    }

    override fun hashCode(): Int {
        var result = pagerState.hashCode()
        result = 31 * result + delayMillis.hashCode()
        return result
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "autoInfinitePagerScroll"
        properties["pagerState"] = pagerState
        properties["delayMillis"] = delayMillis
    }

    override fun toString(): String {
        return "AutoInfinitePagerScrollModifier(pagerState=$pagerState, delayMillis=$delayMillis)"
    }
}
