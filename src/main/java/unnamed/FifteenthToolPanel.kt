/*
 * Renders the crop tool's panel as a centred column, with the crop title over a horizontal row of
 * the tool's ratio options. A tap on an option calls the tool's choose, which stores it in the
 * chosen state and redraws the overlay. Reading that state here makes the row recompose, so the
 * new choice turns blue.
 */
@file:JvmName("FifteenthToolPanel")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnero.removal.R

/**
 * The crop tool's panel (PhotoFixComposables.renderContentByType's call for [FifteenthToolController]):
 * its title over the crop page's ratios; a tap chooses one, the chosen one in blue.
 */
@Composable
fun render(orientationState: State<*>, tool: FifteenthToolController) {
    // The context is needed so each option can resolve its own label through getText.
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.imagefix_main_crop))
        LazyRow(contentPadding = PaddingValues(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Only BaseSource2 entries of the crop options become items. The highlight compares
            // with ===, so it only marks the exact object from this list that choose stored.
            items(tool.options.filterIsInstance<BaseSource2>()) { option ->
                Text(
                    option.getText(context),
                    Modifier.clickable { tool.choose(option) }.padding(8.dp),
                    color = if (tool.chosen.value === option) Color(0xFF2F80ED) else Color.Unspecified,
                )
            }
        }
    }
}
