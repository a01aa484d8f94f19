package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/**
 * The puzzle's first-use guide, shown while the view model's editable flag is set, as the other
 * version's page shows its `UserGuide` while its flag is set: a dim layer over the page; a tap
 * runs [onDone], which clears the flag and hides it.
 */
object EditingEffects {
    @JvmStatic
    @Composable
    fun observe(viewModel: PuzzleViewModel, onDone: () -> Unit) {
        // The page's constraint layout gives a part without constraints no size of its own: the
        // layer takes the screen's.
        val screen = LocalConfiguration.current
        Box(
            Modifier
                .size(screen.screenWidthDp.dp, screen.screenHeightDp.dp)
                .background(Color(0x99000000))
                .clickable(remember { MutableInteractionSource() }, null) { onDone() }
        )
    }
}
