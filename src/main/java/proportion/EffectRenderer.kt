package proportion

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.transform.Transformation
import java.util.UUID

/**
 * One AI extension result: the proportion and seed it was made with, so the same picture can be
 * drawn again, with or without the watermark.
 */
class EffectRenderer(
    private val imageLoader: ImageLoader,
    private val watermark: Transformation,
    val proportion: EffectSource,
    val seed: UUID,
) {
    /** Set while the gallery marks this result. */
    val highlighted: MutableState<Boolean> = mutableStateOf(false)

    suspend fun render(
        context: Context,
        watermarked: Boolean,
        config: Bitmap.Config = Bitmap.Config.ARGB_8888,
    ): ImageResult {
        val builder = ImageRequest.Builder(context)
            .data(proportion)
            .bitmapConfig(config)
            .tag(UUID::class.java, seed)
        return imageLoader.execute((if (watermarked) builder.transformations(watermark) else builder).build())
    }
}
