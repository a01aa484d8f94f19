/*
 * Shows the AI hair screen for a HairGenerator, reading its loading, progress, stored result,
 * source, results, styles and confirm states during composition. The top bar offers back, a title
 * and Save. Below it, a picture area shows the decoded picture with a progress overlay while
 * loading is set, followed by a horizontal strip of results and preset styles. Tapping an item
 * sets the progress and loading states, then launches generateHair and keeps the job in
 * pendingTask. A pending confirmState callback opens a stop dialog.
 */
package unnamed

import android.graphics.Bitmap
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralbenex.codeutils.ImageSaver
import com.zalnero.removal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The AI hair screen (the activity's content): the photo or the shown result, the generated results
 * and the preset styles to generate from, the progress of a running generation, Save, and the
 * question before a running generation is stopped.
 */
@Composable
fun AiHairContent(viewModel: HairGenerator) {
    val scope = rememberCoroutineScope()
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val loading by viewModel.loadingState
    val progress by viewModel.outputFlow.collectAsState()
    val shown = viewModel.bitmapStore.value
    val source = viewModel.imageSource
    // The picture is decoded on the IO dispatcher again whenever the shown result or the source
    // changes. It stays null until the first decode finishes, so the box starts empty. A shown
    // result is used first, and the source URI is decoded only when no result is shown.
    val picture by produceState<Bitmap?>(null, shown, source) {
        value = withContext(Dispatchers.IO) {
            shown?.let { HairGenerator.toBitmap(it) } ?: source?.uri?.let { ImageDecoder.decodeUri(it, 1280, 0) }
        }
    }
    Column(Modifier.fillMaxSize().background(Color(0xFF1E1E24))) {
        Row(
            Modifier.fillMaxWidth().padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextButton(onClick = { back?.onBackPressed() }) { Text(stringResource(R.string.ai_hair_back), color = Color.White) }
            Text(stringResource(R.string.ai_hair_title), color = Color.White)
            // Save is enabled only when a result is shown and no generation is running.
            TextButton(enabled = shown != null && !loading, onClick = {
                scope.launch {
                    val uri = withContext(Dispatchers.IO) {
                        // The store is read again inside the coroutine, so the result saved is the
                        // current one at that moment, which may differ from the one shown when the
                        // button was tapped. An empty store yields a null uri.
                        viewModel.bitmapStore.value?.let { ImageSaver.save(HairGenerator.toBitmap(it), ".png") }
                    }
                    // Only success is reported, so a failed or skipped save shows no message.
                    if (uri != null) viewModel.messageHandler(R.string.ai_core_save_success)
                }
            }) { Text(stringResource(R.string.ai_hair_save), color = if (shown != null) Color(0xFF8AB4FF) else Color.Gray) }
        }
        Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            picture?.let { Image(it.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxSize()) }
            if (loading) {
                val p = progress
                // The fraction comes from the queue position. For example, position 3 in a queue
                // of 12 gives 1 - 3/12 = 0.75, which is shown as 75. No progress or a queueLength
                // of zero or below gives 0, which avoids dividing by zero.
                val fraction = if (p != null && p.queueLength > 0) 1f - p.position.toFloat() / p.queueLength else 0f
                Column(
                    Modifier.background(Color(0xCC000000)).padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(stringResource(R.string.ai_hair_generating, (fraction * 100).toInt()), color = Color.White)
                    LinearProgressIndicator(progress = { fraction }, modifier = Modifier.padding(top = 8.dp))
                }
            }
        }
        LazyRow(
            state = viewModel.timeline,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.fillMaxWidth().padding(12.dp)
        ) {
            // Results are listed before the preset styles, and both use the same item layout and
            // click handling.
            items(viewModel.results + viewModel.hairStyles) { style ->
                val selected = viewModel.currentResultState.value == style
                Column(
                    Modifier
                        .background(if (selected) Color(0xFF3F5AA8) else Color(0xFF33333D))
                        .clickable(enabled = !loading && source != null) {
                            // Progress and loading are set before the launch, so the overlay
                            // appears at once.
                            viewModel.outputFlow.value = TaskProgress(-1, -1)
                            viewModel.loadingState.value = true
                            // The finally block clears loading whether generateHair returns,
                            // throws or is cancelled.
                            viewModel.pendingTask = scope.launch {
                                try {
                                    viewModel.generateHair(style, style.isLock)
                                } finally {
                                    viewModel.loadingState.value = false
                                }
                            }
                        }
                        .padding(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    (style.imageModel as? Int)?.let {
                        Image(painterResource(it), contentDescription = null, modifier = Modifier.size(48.dp))
                    }
                    Text(style.name, color = Color.White)
                }
            }
        }
    }
    // The dialog shows while confirmState holds a callback. Every button and a dismissal clear it,
    // and only the confirm button runs the callback, after clearing it.
    viewModel.confirmState.value?.let { onConfirm ->
        AlertDialog(
            onDismissRequest = { viewModel.confirmState.value = null },
            text = { Text(stringResource(R.string.ai_hair_stop_confirm)) },
            confirmButton = {
                TextButton(onClick = { viewModel.confirmState.value = null; onConfirm() }) {
                    Text(stringResource(R.string.ai_hair_stop))
                }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.confirmState.value = null }) {
                    Text(stringResource(R.string.ai_hair_continue))
                }
            }
        )
    }
}
