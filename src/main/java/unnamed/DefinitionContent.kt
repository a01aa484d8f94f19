/*
 * Draws the definition screen from a DefinitionViewModel and sends its taps back into it. The
 * current size index picks an entry of the view model's scale map. When that entry is present, it
 * enables Save and supplies both the picture and the strength slider. When it is absent, the
 * preview provider's bitmap is shown instead. Any dialog event put on the view model's DialogHost
 * is drawn by ConfirmDialogContent.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnero.removal.R

/**
 * The definition screen: back and save, the result (or the original while it is processed), the
 * strength slider, the one-time tip, and the dialog the view model asks for.
 */
@Composable
fun DefinitionContent(viewModel: DefinitionViewModel, onExit: () -> Unit) {
    // sizeIndex is read during composition, so a change to it redraws the screen with another
    // entry; that entry may be null, which disables Save and hides the slider.
    val index = viewModel.sizeIndex.intValue
    val result = viewModel.getScaleMap()[index]
    val loading by viewModel.loadingState.collectAsState()
    MaterialTheme {
        Column(Modifier.fillMaxSize().background(Color(0xFF202124))) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onExit) { Text(stringResource(R.string.definition_back), color = Color.White) }
                Spacer(Modifier.weight(1f))
                // If activityRef is null or its activity has been cleared, the tap does nothing;
                // otherwise the save runs through the view model's launchTask.
                Button(enabled = result != null, onClick = {
                    viewModel.activityRef?.get()?.let { activity -> viewModel.launchTask { DefinitionSaveTask(activity).saveResult() } }
                }) { Text(stringResource(R.string.definition_save)) }
            }
            Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                // Falls back to the provider's bitmap while the entry has no preview; if both are
                // null, only the spinner can appear here.
                val shown = result?.previewBitmap?.imageBitmap ?: viewModel.previewProvider()?.asImageBitmap()
                if (shown != null) {
                    Image(shown, null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
                }
                // Either flag alone shows the spinner, centred over the image by the Box.
                if (loading || viewModel.processing.value) CircularProgressIndicator()
            }
            if (viewModel.settingsState.value) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.definition_tip), Modifier.weight(1f), color = Color.White)
                    // The row stays visible for as long as settingsState holds true; OK hands the
                    // view model's own sourceId to resetVipFlag.
                    TextButton(onClick = { viewModel.resetVipFlag(viewModel.sourceId) }) { Text("OK") }
                }
            }
            if (result != null) {
                // The spec is looked up by the same index as the result, so the slider edits the
                // strength of the entry now on screen.
                val spec = viewModel.getScaleSpec(index)
                Slider(
                    value = spec.value,
                    onValueChange = { spec.value = it },
                    valueRange = spec.valueRange,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                )
            }
        }
        // Drawn after the Column inside the theme, so it follows the host's current event and
        // disappears once dismiss sets it back to null.
        viewModel.dialogHost.current?.let { ConfirmDialogContent(it.dialog, viewModel.dialogHost) }
    }
}

/** A view model's confirm dialog; confirming runs onConfirm, and any close runs onClose after it. */
@Composable
fun ConfirmDialogContent(dialog: ConfirmDialog, host: DialogHost) {
    // The host is cleared first, so onClose runs with no dialog current; the trailing Unit makes
    // the lambda fit the () -> Unit parameters.
    val close = { host.dismiss(); dialog.onClose?.invoke(); Unit }
    // Keyed on the dialog, so each new dialog starts unchecked, while recompositions of the same
    // dialog keep the tick.
    val checked = remember(dialog) { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = close,
        confirmButton = {
            TextButton(onClick = { dialog.onConfirm?.invoke(); close() }) { Text(dialog.confirmText) }
        },
        dismissButton = { TextButton(onClick = close) { Text(dialog.cancelText) } },
        text = {
            Column {
                Text(dialog.title)
                // With a null checkText, no checkbox row is drawn.
                dialog.checkText?.let { label ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The local state drives the tick mark; the callback is only told each new
                        // value.
                        Checkbox(checked = checked.value, onCheckedChange = {
                            checked.value = it
                            dialog.onCheckedChange?.invoke(it)
                        })
                        Text(label)
                    }
                }
            }
        },
    )
}
