package loader

import android.content.Context
import android.graphics.Bitmap
import coil.ImageLoader

/** The image loader of the AI extension screen: it fetches extension proportions from the AI service. */
object ImageLoaderFactory {
    fun create(context: Context, sourceBitmap: Bitmap?): ImageLoader =
        ImageLoader.Builder(context)
            .components { add(AiExtensionFetcherFactory(sourceBitmap)) }
            .build()
}
