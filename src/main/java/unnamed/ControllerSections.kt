package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.zalnero.removal.R
import kotlinx.coroutines.launch

/**
 * The puzzle page's top bar and its VIP overlay, as the other version's page has
 * them: back at the start and save at the end of the page's top; save goes through the view model's
 * unlock check (`ensureUnlocked`) before it saves.
 */
object ControllerSections {
    @JvmStatic
    @Composable
    fun renderBody(scope: ConstraintLayoutScope, viewModel: PuzzleViewModel, style: Int, topBar: ConstrainedLayoutReference, callbacks: PuzzlePageActions) {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        with(scope) {
            Row(
                Modifier
                    .constrainAs(topBar) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        width = Dimension.fillToConstraints
                    }
                    .padding(horizontal = 15.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(stringResource(R.string.puzzle_back), Modifier.clickable { callbacks.onBackPress() })
                Text(stringResource(R.string.puzzle_save), Modifier.clickable {
                    coroutineScope.launch { viewModel.ensureUnlocked(context) }
                })
            }
        }
    }

    /** The VIP overlay: a dim layer; a tap closes it and drops the pending request. */
    @JvmStatic
    @Composable
    fun renderOverlay(modifier: Modifier, style: Int, viewModel: PuzzleViewModel) {
        Box(
            modifier
                .fillMaxWidth()
                .background(Color(0x66000000))
                .clickable(remember { MutableInteractionSource() }, null) { PuzzleStateAction(viewModel, 5).invoke() }
        )
    }
}
