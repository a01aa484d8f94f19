/*
 * Draws a tappable rounded chip in a lazy-list row that holds the import-album label and calls the
 * supplied callback when tapped. ModifierUtils.shadowBackground builds the chip's shadow and white
 * background on top of the padding and click modifiers. A Box then uses the returned modifier to
 * place the bold label.
 */
package com.ralbenex.stickers.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralbenex.commont.utils.ModifierUtils

private class ImportAlbumItemContent(private val onClick: () -> Unit,
                       private val index: Int
) {

    @Composable
    fun LazyItemScope.ImportAlbumItem() {
        // Rounded white chip with a soft 2dp-offset shadow
        ModifierUtils.shadowBackground(Modifier
            .padding(start = 18.dp, top = 9.dp, bottom = 9.dp, end = 12.5.dp)
            .clickable { onClick() }, 4.dp, 0.dp, 2.dp, Color(0x26333333), Color.White,
            RoundedCornerShape(12.dp)
        ).apply {
            Box(
                modifier = this,
                contentAlignment = Alignment.TopStart
            ) {
                // The label is looked up through the current Context on each composition, so it
                // follows the app's string resources.
                val text = LocalContext.current.getString(R.string.ie_bg_import_album)
                Text(
                    text = text,
                    color = getStickersBackgroundColor(),
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold),
                    modifier = Modifier.padding(start = 10.dp, end = 10.dp, top = 5.dp, bottom = 5.dp)
                )
            }
        }
    }
}
