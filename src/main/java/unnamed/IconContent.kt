/*
 * Draws a white, rounded strip of four evenly spaced text buttons for the selected puzzle cell.
 * Each button builds a PuzzleStateAction for the given view model with its own code and runs it on
 * click.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnero.removal.R

/**
 * The selected cell's panel (the other version's `ShapeFunctionUI` in the same
 * place): the view model's cell actions, flip vertically (`PuzzleStateAction` 20), flip
 * horizontally (21), clear the cell (its default) and close the panel (18).
 */
object IconContent {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier, viewModel: PuzzleViewModel, padding: PaddingValues) {
        // The caller's padding comes before height and background, so the white area stays 68dp
        // tall and the padding adds space outside it.
        Row(
            modifier
                .padding(padding)
                .height(68.dp)
                .background(Color.White, RoundedCornerShape(8.dp)),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each click builds a new PuzzleStateAction and invokes it right away. Nothing is kept
            // between clicks, so changing a code here changes only what that one button asks of
            // the view model.
            Text(stringResource(R.string.puzzle_flip_vertical), Modifier.clickable { PuzzleStateAction(viewModel, 20).invoke() })
            Text(stringResource(R.string.puzzle_flip_horizontal), Modifier.clickable { PuzzleStateAction(viewModel, 21).invoke() })
            Text(stringResource(R.string.puzzle_clear_cell), Modifier.clickable { PuzzleStateAction(viewModel, 13).invoke() })
            Text(stringResource(R.string.puzzle_close_panel), Modifier.clickable { PuzzleStateAction(viewModel, 18).invoke() })
        }
    }
}
