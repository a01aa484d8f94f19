/*
 * Fills the screen with a centred column, driven by a StateFlow of TaskProgress. The column shows
 * a spinner, a loading text, an optional queue line and a cancel button. The queue line changes as
 * new progress values are collected.
 */
package loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zalnero.removal.R
import kotlinx.coroutines.flow.StateFlow
import unnamed.TaskProgress

/**
 * The page an AI job shows while it runs: a spinner, the place in the service's queue once one is
 * known, and cancel. [observeVisibility] runs when the page shows.
 */
@Composable
fun ExtensionToolbar(
    type: Int,
    loadingState: StateFlow<TaskProgress>,
    cacheEnabled: Boolean,
    isComparing: Boolean,
    observeVisibility: () -> Unit,
    onCancelLoading: () -> Unit,
) {
    val progress by loadingState.collectAsState()
    // Keyed on type, this runs on the first composition and again whenever type changes, not on
    // every recomposition.
    LaunchedEffect(type) { observeVisibility() }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
        Text(stringResource(R.string.ai_extension_loading))
        // The queue line shows only with a positive queue length and a position of 0 or more. The
        // position is zero-based, so position 0 of 5 shows as 1 of 5.
        if (progress.queueLength > 0 && progress.position >= 0) {
            Text(stringResource(R.string.ai_extension_queue, progress.position + 1, progress.queueLength))
        }
        OutlinedButton(onClick = onCancelLoading) { Text(stringResource(R.string.ai_extension_cancel)) }
    }
}
