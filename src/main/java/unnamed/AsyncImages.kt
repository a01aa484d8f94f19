package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

/**
 * coil's AsyncImage with the app's singleton image loader, as the Java composables call it:
 * AsyncImages.image (EditPanels, MediaComposablesKt; declared nowhere), which is
 * ComposeViewUtils.drawLabeledContent (a copy in a file left out of the build) under another
 * name, with the same arguments. This hands on to the served coil-compose AsyncImage, whose name
 * Java can't call. The default mask numbers the arguments as drawLabeledContent's does (model 0,
 * contentDescription 1, modifier 2, onState 4, contentScale 6, alpha 7, colorFilter 8).
 */
object AsyncImages {
    @JvmStatic
    fun image(
        model: Any?, contentDescription: String?, modifier: Modifier?, onState: ((AsyncImagePainter.State) -> Unit)?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, changed1: Int,
        default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                onState = if (given(4)) onState else null,
                alignment = Alignment.Center,
                contentScale = if (given(6) && contentScale != null) contentScale else ContentScale.Fit,
                alpha = if (given(7)) alpha else 1f,
                colorFilter = if (given(8)) colorFilter else null,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
