/*
 * Image source keyed by a Uri, reporting type 3 and the Uri's string as its value. runStartup
 * loads the image through the shared image loader, and getTimeoutMillis packs the image's size
 * into one Long.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri

/**
 * 基于 Uri 的图片数据源
 */
class UriImageSource(val uri: Uri) : TypedItem5(), AppStartupTask {

    val uriString: String = uri.toString()

    override fun getType(): Int = 3

    override fun getValue(): Any = uriString

    override suspend fun runStartup(context: Application, params: Boolean): Bitmap? {
        val imageRequest = ImageRequestBuilder(context).apply {
            data = this@UriImageSource.uri
            if (params) cachePolicy(AdjustmentType.HUE) else cachePolicy(AdjustmentType.POSTERIZE)
            extrasBuilder().set(ImageExtras.BITMAP_CONFIG, Bitmap.Config.ARGB_8888)
            precision = SizePrecision.INEXACT
        }.build()

        // Yields null when the result is not an ImageResult or carries no image.
        return ImageLoaderProvider.get(context).fetch(imageRequest).let {
            (it as? ImageResult)?.image?.let { image ->
                ImageConverters.toDrawable(image, context.resources)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Equality uses only the Uri, matching hashCode.
        return (other as? UriImageSource)?.uri == uri
    }

    override fun hashCode(): Int = uri.hashCode()

    override fun getTimeoutMillis(context: Application): Long {
        val size = ImageSourceUtils.getShortDimensionalSize(uri).size
        // 宽度存放在高 32 位，高度存放在低 32 位
        return if (size != null) {
            (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
        } else {
            0L
        }
    }
}
