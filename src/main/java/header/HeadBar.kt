/*
 * Draws the head of the cutout editing screen as one white row. Each icon only forwards a tap to
 * the EditController. Undo and redo drop to 30% opacity while the controller's canUndo or canRedo
 * value is false, and that value is read again each time the row composes. Save runs in a
 * coroutine because it first has to get the renderer's load dialog.
 */
package header

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnero.removal.R
import edit.EditController
import effect.EffectRenderer
import kotlinx.coroutines.launch

/** The cutout screen's head: back, undo, redo and save (the save shows the screen's loading dialog while it runs). */
@Composable
fun HeadBar(modifier: Modifier, effectController: EditController, dataStore: EffectRenderer) {
    // The scope belongs to this composable's place in the composition, so a save coroutine still
    // running when the head bar leaves is cancelled with it.
    val scope = rememberCoroutineScope()
    Row(modifier.background(Color.White).padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(
            painterResource(R.drawable.icon_black_back), stringResource(R.string.cutout_back),
            Modifier.size(32.dp).clickable { effectController.leave() },
        )
        // This spacer and the one after redo have equal weight, so they split the free width and
        // keep the undo and redo pair centred between back and save.
        Spacer(Modifier.weight(1f))
        Image(
            painterResource(R.drawable.ic_undo), stringResource(R.string.pe_head_undo),
            Modifier.size(32.dp).alpha(if (effectController.canUndo.value) 1f else 0.3f).clickable { effectController.undo() },
        )
        // Only redo has start padding, and that padding is the 12 dp gap between undo and redo.
        Image(
            painterResource(R.drawable.ic_redo), stringResource(R.string.pe_head_redo),
            Modifier.padding(start = 12.dp).size(32.dp).alpha(if (effectController.canRedo.value) 1f else 0.3f)
                .clickable { effectController.redo() },
        )
        Spacer(Modifier.weight(1f))
        Image(
            painterResource(R.drawable.ic_photo_save), stringResource(R.string.pe_head_save),
            Modifier.size(32.dp).clickable {
                scope.launch {
                    val dialog = dataStore.loadDialog()
                    // With no dialog, save runs at once; otherwise save is handed to the dialog's
                    // showSafely as the block to run.
                    if (dialog == null) effectController.save() else dialog.showSafely { effectController.save() }
                }
            },
        )
    }
}
