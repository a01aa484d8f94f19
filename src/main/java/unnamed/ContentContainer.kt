package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The reshape panel's layout (ReshapeComposeFragment.content): its three slots, the body list, the
 * adjustment card and the select-body toggle, stacked in that order, each given the panel's index.
 */
object ContentContainer {
    @JvmStatic
    @Composable
    fun render(
        modifier: Modifier,
        index: Int,
        bodyList: @Composable (Int) -> Unit,
        card: @Composable (Int) -> Unit,
        toggle: @Composable (Int) -> Unit,
    ) {
        Column(modifier) {
            bodyList(index)
            card(index)
            toggle(index)
        }
    }
}
