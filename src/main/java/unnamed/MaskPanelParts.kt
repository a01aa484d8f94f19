package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The Compose calls the mask panel (MaskPanel) makes that Java can't name (their Dp, Color and Role
 * parameters give them mangled names): dp as a plain float, colours packed. Hands on to foundation
 * and material3.
 */
object MaskPanelParts {
    /** The options grid's columns: as many as fit, each at least minSize dp wide. */
    @JvmStatic
    fun adaptiveCells(minSize: Float): GridCells = GridCells.Adaptive(minSize.dp)

    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
        modifier.clickable(enabled = enabled, onClick = onClick)

    /** material3's Surface with its default content colour, elevations and no border. */
    @JvmStatic
    @Composable
    fun Surface(modifier: Modifier, shape: Shape, color: Long, content: @Composable () -> Unit) {
        androidx.compose.material3.Surface(modifier = modifier, shape = shape, color = Color(color.toULong()), content = content)
    }

    /** The options grid's loading placeholder: while visible, a block of the colour covers the content. */
    @JvmStatic
    fun placeholder(modifier: Modifier, visible: Boolean, color: Long): Modifier =
        modifier.drawWithContent {
            drawContent()
            if (visible) drawRect(Color(color.toULong()))
        }

    /** A mask tile's picture: the material's preview image, loaded through Glide off the main thread, cropped to the tile. */
    @JvmStatic
    @Composable
    fun MaskPreview(url: String?) {
        val context = LocalContext.current
        val bitmap by produceState<Bitmap?>(null, url) {
            val target = Glide.with(context).asBitmap().load(url).submit()
            try {
                value = withContext(Dispatchers.IO) { runCatching { target.get() }.getOrNull() }
                awaitDispose { }
            } finally {
                value = null
                Glide.with(context).clear(target)
            }
        }
        bitmap?.let { Image(it.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
    }

    /** A class tab of the panel's row: its title, dark while selected, grey otherwise; a tap selects it. */
    @JvmStatic
    @Composable
    fun TabTitle(title: String, selected: Boolean, onClick: () -> Unit) {
        Text(title, Modifier.clickable(onClick = onClick), color = if (selected) Color.Black else Color.Gray)
    }
}
