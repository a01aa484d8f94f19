@file:JvmName("FifteenthToolPanel")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnero.removal.R

/**
 * The crop tool's panel (PhotoFixComposables.renderContentByType's call for [FifteenthToolController]):
 * the tool offers no control of its own, so the panel shows its title.
 */
@Composable
fun render(orientationState: State<*>, tool: FifteenthToolController) {
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.imagefix_main_crop))
    }
}
