/*
 * Builds the AI painting screen in Compose from two view models: the text one supplies the prompt
 * field, style list and selected style, the painting one the source photo, result bitmap, status
 * code and processing flag. The loading flag switches between the input and result layouts. The
 * buttons hand painting jobs to the host through startProcessing and startPainting, and a photo to
 * edit through gallery.
 */
package screen

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralbenex.aiartist.R
import com.ralbenex.aiartist.ui.viewmodels.PaintingGalleryViewModel
import com.ralbenex.aiartist.ui.viewmodels.TextRelevantViewModel
import kotlinx.coroutines.launch
import painting.EffectCache

/**
 * The AI painting screen. Before a job ([loading] false) it takes a prompt and a style, or a
 * photo; during and after a job it shows the progress, the painting or why it failed, and lets
 * the user paint the same photo again in another style, save the painting, or edit it further.
 */
@Composable
fun AIArtistScreen(
    loading: Boolean,
    paintingViewModel: PaintingGalleryViewModel,
    textViewModel: TextRelevantViewModel,
    gallery: (suspend () -> Uri?) -> Unit,
    changeLoading: (Boolean) -> Unit,
    startProcessing: (EffectCache?) -> Unit,
    startPainting: (EffectCache?, Boolean) -> Boolean,
) {
    val context = LocalContext.current
    // collectAsState recomposes the screen whenever the text view model's uiState changes, so the
    // field text and selected style stay current.
    val state by textViewModel.uiState.collectAsState()
    // The focus manager is handed to the text view model on each composition, so it holds the
    // current one.
    textViewModel.focusManager = LocalFocusManager.current
    // Builds a job from the current prompt and style; with photo true it also carries the painting
    // view model's source photo, otherwise none, which makes a text-only painting.
    val job = { photo: Boolean ->
        EffectCache(
            if (photo) paintingViewModel.getPainting().source else null,
            textViewModel.getPromptText(),
            textViewModel.getStylePrompt(context),
        )
    }
    Column(
        Modifier.fillMaxSize().background(Color.White).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.ai_artist_title), color = Color.Black)
        // While a job runs or has ended, the result takes the prompt field's place and, weighted
        // 1, fills the height that the title, style row and buttons leave.
        if (loading) {
            PaintingResult(paintingViewModel, Modifier.weight(1f).fillMaxWidth())
        } else {
            OutlinedTextField(
                value = state.fieldValue,
                onValueChange = textViewModel::updateFieldValue,
                placeholder = { Text(stringResource(R.string.ai_prompt_hint)) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The style row shows in both layouts, so a style can be changed after a job and the same
        // photo painted again in it.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            itemsIndexed(textViewModel.styleItems) { index, item ->
                val selected = index == state.styleIndex
                // The selected style gets a blue border and label; the others keep a transparent
                // border of the same width, so selecting does not shift the row.
                Column(
                    Modifier
                        .border(2.dp, if (selected) Color(0xFF1E88E5) else Color.Transparent)
                        .clickable { textViewModel.selectStyle(index) }
                        .padding(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(painterResource(item.icon), null, Modifier.size(56.dp))
                    Text(stringResource(item.textRes), color = if (selected) Color(0xFF1E88E5) else Color.DarkGray)
                }
            }
        }
        if (loading) {
            // The scope is tied to this composition, so a save launched from it is cancelled if
            // the result layout leaves the screen.
            val scope = rememberCoroutineScope()
            val done = paintingViewModel.isProcessing()
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = { startPainting(job(true), false) }, enabled = done) {
                    Text(stringResource(R.string.ai_generate))
                }
                // Saving needs a bitmap: saveResultImage runs in the screen's scope and, when it
                // yields an image with a uri, saveImage stores that uri.
                Button(
                    onClick = { scope.launch { paintingViewModel.saveResultImage()?.uri?.let { paintingViewModel.saveImage(it) } } },
                    enabled = done && paintingViewModel.getDisplayBitmap() != null,
                ) {
                    Text(stringResource(R.string.ai_save))
                }
                // Edit hands gallery a suspend block that saves the result first, so the photo
                // passed on for editing is the saved painting's uri, or null if saving gave none.
                Button(
                    onClick = { gallery { paintingViewModel.saveResultImage()?.uri } },
                    enabled = done && paintingViewModel.getDisplayBitmap() != null,
                ) {
                    Text(stringResource(R.string.ai_edit))
                }
            }
        } else {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // An empty prompt asks for a photo first; the fragment starts the job once one is picked.
                Button(onClick = { startProcessing(EffectCache()) }) { Text(stringResource(R.string.ai_pick_photo)) }
                // Generating from text is enabled only when the prompt has non-blank text; that
                // job carries no photo.
                Button(onClick = { startProcessing(job(false)) }, enabled = state.fieldValue.text.isNotBlank()) {
                    Text(stringResource(R.string.ai_generate))
                }
            }
        }
    }
}

/** The running job's progress, its painting, or why it failed. */
@Composable
private fun PaintingResult(paintingViewModel: PaintingGalleryViewModel, modifier: Modifier) {
    Box(modifier.background(Color(0xFFEEEEEE)), contentAlignment = Alignment.Center) {
        val bitmap = paintingViewModel.getDisplayBitmap()
        // A bitmap wins over the status: status -1 with no bitmap shows the spinner, and any other
        // code shows an error message.
        when {
            bitmap != null -> Image(bitmap.asImageBitmap(), null, Modifier.fillMaxSize())
            paintingViewModel.getStatusCode() == -1 -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                CircularProgressIndicator()
                Text(stringResource(R.string.ai_painting_progress), color = Color.Black)
            }
            else -> Text(
                stringResource(
                    when (paintingViewModel.getStatusCode()) {
                        // Each code not listed here falls to the generic failure text.
                        PaintingGalleryViewModel.ResultCode.CODE_1 -> R.string.ai_time_out
                        PaintingGalleryViewModel.ResultCode.CODE_3 -> R.string.ai_check_network
                        PaintingGalleryViewModel.ResultCode.CODE_4 -> R.string.ai_content_refused
                        else -> R.string.ai_generate_failed
                    }
                ),
                color = Color(0xFFC62828),
            )
        }
    }
}
