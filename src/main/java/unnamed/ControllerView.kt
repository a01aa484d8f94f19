package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The puzzle page's tool panel: the current tab's content while it shows. */
object ControllerView {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier, style: Int, presenter: ToggleablePresenter, viewModel: PuzzleViewModel) {
        Box(modifier) {
            if (presenter.isShown) presenter.drawContent(viewModel, style, currentComposer, 0)
        }
    }
}
