package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Build
import java.nio.file.FileSystems

internal class BitmapEncoder(
    private val app: Application,
    private val format: CompressFormat,
    private val preserveAlpha: Boolean,
) : BitmapRenderer {

    /**
     * The image loader is built from app only when value is first read, and encodeFromSource
     * reaches the decoding components through this holder rather than building a loader itself.
     */
    private val componentsLazy = LazyValue { ImageLoader.Builder(app).build() }

    /**
     * The when has no else branch, so these two subtypes are all it has to handle; a bitmap result
     * is always resized through createBitmap and re-compressed, while a source result may be
     * returned unchanged.
     */
    override suspend fun render(
        fetchResult: FetchResultKey,
        options: Options2?,
        quality: Int,
    ): EncodeResult? = when (fetchResult) {
        is SourceFetchResult -> encodeFromSource(fetchResult, options, quality)
        is BitmapFetchResult -> encodeBitmap(BitmapRenderer.createBitmap(fetchResult.bitmap, options), quality)
    }

    /**
     * Only JPEG output with preserveAlpha set is flattened onto white; every other format and flag
     * combination compresses the given bitmap directly.
     */
    private fun encodeBitmap(bitmap: Bitmap, quality: Int): EncodeResult {
        // JPEG has no alpha channel, so transparent pixels are laid over white first
        return if (format == CompressFormat.JPEG && preserveAlpha) {
            LogUtils.debug("encodeFromSourceResult: JPEG with transparent pixels", bitmap)
            val newBitmap = if (bitmap.config == ARGB_8888) {
                LogUtils.debug("encodeFromSourceResult: JPEG with transparent pixels branch 1")
                // An ARGB_8888 input is drawn over a new white bitmap of the same size, so the
                // input bitmap itself is not modified.
                Bitmap.createBitmap(bitmap.width, bitmap.height, ARGB_8888).also { newBitmap ->
                    val canvas = Canvas(newBitmap)
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                    canvas.drawColor(Color.WHITE)
                    canvas.drawBitmap(bitmap, 0f, 0f, paint)
                }
            } else {
                LogUtils.debug("encodeFromSourceResult: JPEG with transparent pixels branch 2")
                // Other configs are first copied into a mutable ARGB_8888 bitmap, because a Canvas
                // needs a mutable target; DST_OVER paints white only behind existing pixels, so a
                // pixel with alpha 0 becomes pure white and an opaque pixel keeps its colour.
                bitmap.copy(ARGB_8888, true).also { newBitmap ->
                    val canvas = Canvas(newBitmap)
                    canvas.drawColor(Color.WHITE, PorterDuff.Mode.DST_OVER)
                }
            }
            compressToResult(newBitmap, format, quality)
        } else {
            compressToResult(bitmap, format, quality)
        }
    }

    private suspend fun encodeFromSource(
        fetch: SourceFetchResult,
        options: Options2?,
        quality: Int,
    ): EncodeResult? {
        // The source bytes can be reused as they are when neither size nor format change
        val isOriginalSize = options == Options2.DEFAULT || options == fetch.source.source().peek().inputStream().use {
            BitmapFactory.Options().apply { inJustDecodeBounds = true }
                .also { bounds -> BitmapFactory.decodeStream(it, null, bounds) }
                .run { MediaSniffer.createKeysetPair(outWidth, outHeight) }
        }
        if (isOriginalSize) {
            val originalFormat = when (fetch.mimeType) {
                "image/jpeg" -> CompressFormat.JPEG
                "image/png" -> CompressFormat.PNG
                "image/webp" -> CompressFormat.WEBP
                else -> fetch.source.source().peek().inputStream().use {
                    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeStream(it, null, options)
                    when (options.outMimeType) {
                        "image/jpeg" -> CompressFormat.JPEG
                        "image/png" -> CompressFormat.PNG
                        "image/webp" -> when {
                            // On API 30 and above, a requested WEBP_LOSSY or WEBP_LOSSLESS counts
                            // as matching a WebP source, so the original bytes pass through.
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                                (format == CompressFormat.WEBP_LOSSY || format == CompressFormat.WEBP_LOSSLESS) -> format

                            else -> CompressFormat.WEBP
                        }

                        else -> null
                    }
                }
            }
            if (originalFormat == format) {
                LogUtils.debug("encodeFromSourceResult: Original size and format")
                // The untouched source is handed back with its original mime type, skipping
                // decoding and compression entirely.
                return EncodeResult(fetch.source, fetch.mimeType)
            }
        }

        val requestOptions = Extras.Builder()
            .set(ImageOptionKeys.KEY_BITMAP_CONFIG, ARGB_8888)
            .set(ImageOptionKeys.KEY_ALLOW_DEFAULT, false)
            .set(OptionKeys.KEY_OPTIONS, options)
            .build()

        val request = ImageRequest(app, options, requestOptions)

        // A null pair means no registered component can decode this fetch result, and error() then
        // throws IllegalStateException.
        val pair = componentsLazy.value.components.resolve(fetch, request, componentsLazy.value, 0)
        if (pair == null) {
            error("Unsupported Data type")
        } else {
            val decoder = pair.first
            val decodeResult = decoder.decode()
            return if (decodeResult != null) {
                // The decoded bitmap takes the same createBitmap and encodeBitmap path as a bitmap
                // fetch result, so JPEG flattening applies here too.
                encodeBitmap(BitmapRenderer.createBitmap(decodeResult.bitmap, options!!), quality)
            } else {
                error("decoder.decode() is null")
            }
        }
    }

    private fun compressToResult(bitmap: Bitmap, format: CompressFormat, quality: Int): EncodeResult {
        // Compression writes into an in-memory Buffer, which then becomes the result's stream.
        val buffer = Buffer().also { bitmap.compress(format, quality, it.outputStream()) }
        return EncodeResult(
            stream = ImageSources.create(buffer, FileSystems.SYSTEM),
            mimeType = "image/" + when (format) {
                CompressFormat.JPEG -> "jpeg"
                CompressFormat.PNG -> "png"
                else -> "webp"
            }
        )
    }
}
