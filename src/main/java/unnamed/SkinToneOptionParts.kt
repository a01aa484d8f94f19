package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.ImageLoader
import coil3.fetch.Fetcher
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap

// The skin-tone list's option cells (SkinToneUiKt.renderOptionItem and its callers name them),
// in the form their Java calls take (the composer passed last, as
// TextComposables does). Their look is a reading: a 50-dp round tile (the grid's cell size) ringed in the
// app's blue while selected, dimmed while disabled.

/** OptionItems.item: the cell; [label] names it for accessibility, [content] fills its tile. */
object OptionItems {
    @JvmStatic
    fun item(modifier: Modifier, selected: Boolean, enabled: Boolean, label: String, onClick: () -> Unit, content: Any, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val tile = content as @Composable () -> Unit
        val cell: @Composable () -> Unit = {
            Box(
                modifier
                    .semantics { contentDescription = label }
                    .alpha(if (enabled) 1f else 0.4f)
                    .size(50.dp)
                    .border(if (selected) 2.dp else 0.dp, if (selected) Color(0xFF3D73FF) else Color.Transparent, CircleShape)
                    .clickable(enabled = enabled, onClick = onClick),
                contentAlignment = Alignment.Center,
            ) { tile() }
        }
        @Suppress("UNCHECKED_CAST")
        (cell as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/** LabelContent kinds 1-3 (the manual, palette and original options' tiles): the option's name. */
class LabelContent(private val label: String, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(label, Modifier.padding(4.dp), fontSize = 10.sp, textAlign = TextAlign.Center, maxLines = 2)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/**
 * SkinToneLabelContent kind 0 (a tone's tile): the tone's preview under its name. The preview is the tone as
 * the editor's processor factory (ProcessorFactory2, a coil fetcher factory) draws it, fetched through an image loader
 * that holds that factory; a disc of the tone's colour stands while it loads or when it gives nothing (a reading).
 */
class SkinToneLabelContent(
    private val skinTone: SkinTone, private val processorFactory: Any?, private val label: String, private val selected: Boolean, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val context = LocalContext.current
            val loader = remember(processorFactory) {
                ImageLoader.Builder(context).components {
                    @Suppress("UNCHECKED_CAST")
                    (processorFactory as? Fetcher.Factory<SkinTone>)?.let { add(it, SkinTone::class) }
                }.build()
            }
            val preview by produceState<ImageBitmap?>(null, skinTone, loader) {
                val result = loader.execute(ImageRequest.Builder(context).data(skinTone).build())
                value = (result as? SuccessResult)?.image?.toBitmap()?.asImageBitmap()
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                val image = preview
                if (image != null) {
                    Image(image, null, Modifier.size(28.dp).clip(CircleShape))
                } else {
                    Box(Modifier.size(28.dp).background(Color(skinTone.color), CircleShape))
                }
                Text(label, fontSize = 8.sp, textAlign = TextAlign.Center, maxLines = 1)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
