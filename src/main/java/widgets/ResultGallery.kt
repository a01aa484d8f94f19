/*
 * Builds one horizontally scrolling row from two lists, results first and then proportions, with a
 * Generate button under it. Every cell is drawn by the private GalleryItem and only reports its
 * click back, so the selection lives with the caller in selectedValue. A result counts as selected
 * by identity or by its own highlighted state, and a proportion by equality. Generate is usable
 * only when a proportion is the current selection.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnero.removal.R
import proportion.EffectRenderer
import proportion.EffectSource

/**
 * The row under the picture: the results made so far (newest first), then the proportions to
 * extend to, and Generate. The selected item is framed; nothing reacts while [enabled] is false.
 */
@Composable
fun ResultGallery(
    modifier: Modifier = Modifier,
    state: LazyListState,
    proportions: List<EffectSource>,
    results: List<EffectRenderer>,
    onProportionClick: (EffectSource) -> Unit,
    onResultClick: (EffectRenderer) -> Unit,
    onGo: () -> Unit,
    enabled: Boolean,
    selectedValue: Any,
) {
    Column(modifier = modifier.padding(15.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        LazyRow(state = state, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Results come before proportions in the same LazyRow, so the shared state scrolls
            // over both. Each result's label is the original-label string, a space and its
            // proportion.
            items(results) { result ->
                GalleryItem(
                    label = stringResource(R.string.ai_extension_original) + " " + result.proportion,
                    selected = selectedValue === result || result.highlighted.value,
                    enabled = enabled,
                ) { onResultClick(result) }
            }
            // Proportions are compared with ==, unlike results, so an equal EffectSource instance
            // also frames the cell.
            items(proportions) { proportion ->
                GalleryItem(
                    label = proportion.toString(),
                    selected = selectedValue == proportion,
                    enabled = enabled,
                ) { onProportionClick(proportion) }
            }
        }
        // A selected result keeps Generate off. Only an EffectSource selection, with enabled true,
        // turns it on.
        Button(onClick = onGo, enabled = enabled && selectedValue is EffectSource) {
            Text(stringResource(R.string.ai_generate))
        }
    }
}

@Composable
private fun GalleryItem(label: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(72.dp)
            .background(Color(0xFFEEEEEE))
            .border(2.dp, if (selected) Color(0xFF1E88E5) else Color.Transparent)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = if (selected) Color(0xFF1E88E5) else Color.DarkGray)
    }
}
