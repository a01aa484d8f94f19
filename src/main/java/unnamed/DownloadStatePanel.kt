package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalnero.removal.R

/**
 * The reshape editor's model download panel: while the pose model downloads, its progress with a
 * cancel button; once the download failed, retry or exit. Other states show nothing.
 */
@Composable
fun DownloadStatePanel(state: DownloadState?, cancel: () -> Unit, retry: () -> Unit, exit: () -> Unit) {
    when (state) {
        is DownloadProgress -> AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            dismissButton = { TextButton(onClick = cancel) { Text(stringResource(R.string.dialog_cancel)) } },
            title = { Text(stringResource(R.string.dialog_tip)) },
            text = { Text(stringResource(R.string.reshape_model_downloading, state.progress)) },
        )
        is ErrorState -> AlertDialog(
            onDismissRequest = exit,
            confirmButton = { TextButton(onClick = retry) { Text(stringResource(R.string.dialog_ie_ai_retry)) } },
            dismissButton = { TextButton(onClick = exit) { Text(stringResource(R.string.dialog_exit)) } },
            title = { Text(stringResource(R.string.dialog_tip)) },
            text = { Text(stringResource(R.string.reshape_model_download_failed)) },
        )
        else -> {}
    }
}
