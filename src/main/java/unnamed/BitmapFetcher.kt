/*
 * Turns one image source into a fetch result: a byte array, a ByteBuffer, a bitmap cropped around
 * a shape's path, a drawable, a file resolved through a FileProvider, or a MediaDataSource. Each
 * constructor sets kind, and get() switches on it to cast source and extra back to the types that
 * constructor stored. The byte, buffer, file and media cases return a SourceResult wrapping an
 * image source, while the shape and drawable cases return a DecodeResult directly. Memory sources
 * are tagged MEMORY, and file and media sources DISK.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.media.MediaDataSource
import java.io.File
import java.nio.ByteBuffer
import androidx.core.content.FileProvider
import okio.FileSystem

/**
 * Fetches an image from one of several kinds of source; [kind] tells what [source] and [extra] hold.
 */
class BitmapFetcher : ValueSupplier4 {
    /**
     * Chooses the branch in get(): 0 byte array, 1 ByteBuffer, 2 shape crop, 3 drawable, 4
     * FileProvider file, and any other value a MediaDataSource.
     */
    val kind: Byte
    val source: Any
    /**
     * Holds the ImageRequest for kinds from the second constructor, the LazySource for kind 2, and
     * the FileRequest for kind 4.
     */
    val extra: Any

    /**
     * The options are not kept; the bitmap is pulled from lazySource only when get() runs.
     */
    constructor(shape: PathShape, options: ImageRequest, lazySource: LazySource) {
        kind = 2
        source = shape
        extra = lazySource
    }

    /**
     * Used for kinds 0, 1, 3 and the media case; source must match the cast get() applies for the
     * given kind.
     */
    constructor(source: Any, options: ImageRequest, kind: Byte) {
        this.kind = kind
        this.source = source
        extra = options
    }

    constructor(fileProvider: FileProvider, request: FileRequest) {
        kind = 4
        source = fileProvider
        extra = request
    }

    override suspend fun get(): Any? {
        return when (kind.toInt()) {
            0 -> {
                // The whole array is copied into the buffer that the image source then reads.
                val buffer = MemoryBuffer()
                val bytes = source as ByteArray
                buffer.write(bytes, 0, bytes.size)
                val imageSource = ImageSources.fromBuffer(buffer, (extra as ImageRequest).fileStore)
                SourceResult(imageSource, null, DataOrigin.MEMORY)
            }

            1 -> {
                val buffer = source as ByteBuffer
                val imageSource = StreamImageSource(
                    BufferedInput(ByteBufferSource(buffer)),
                    (extra as ImageRequest).fileStore,
                    ByteBufferMetadata(buffer)
                )
                SourceResult(imageSource, null, DataOrigin.MEMORY)
            }

            // getOrThrow rethrows any failure from loadBitmap unchanged, so only a success is
            // wrapped, with false as the flag.
            2 -> runCatching { loadBitmap() }
                .map { DecodeResult(BitmapImage(it), false, DataOrigin.MEMORY) }
                .getOrThrow()

            3 -> {
                val options = extra as ImageRequest
                var drawable = source as Drawable
                // Vector drawables are rasterized at the request's size, scale and max bitmap
                // size; other drawables pass through, and isVector is reported as the flag.
                val isVector = drawable is VectorDrawable || drawable is CompatVectorDrawable
                if (isVector) {
                    val bitmap = DrawableConversions.toBitmap(
                        drawable,
                        BitmapConfigs.resolve(options),
                        options.size,
                        options.scale,
                        RequestExtras.get(options, ExtraKeys.maxBitmapSize) as PixelSize,
                        options.precision == SizePrecision.INEXACT
                    )
                    drawable = BitmapDrawable(options.context.resources, bitmap)
                }
                DecodeResult(Images.from(drawable), isVector, DataOrigin.MEMORY)
            }

            4 -> {
                val fileProvider = source as FileProvider
                val request = extra as FileRequest
                // The file is resolved from the request's target and name, then read through the
                // system file system.
                val file: File = fileProvider.getFile(request.target, request.name)
                val imageSource = ImageSources.fromPath(PathConversions.toPath(file), FileSystem.SYSTEM)
                SourceResult(imageSource, null, DataOrigin.DISK)
            }

            else -> {
                // Every kind not matched above lands here, so source must be a MediaDataSource.
                val dataSource = source as MediaDataSource
                val imageSource = StreamImageSource(
                    BufferedInput(MediaSourceInput(dataSource)),
                    (extra as ImageRequest).fileStore,
                    MediaSourceMetadata(dataSource)
                )
                SourceResult(imageSource, null, DataOrigin.DISK)
            }
        }
    }

    /**
     * Crops the bitmap to a square-ish area around the shape's path bounds and scales it down
     * so that neither side is larger than 150 px.
     */
    fun loadBitmap(): Bitmap {
        val shape = source as PathShape
        // The lazy source is invoked on each call; a null or recycled bitmap skips to the last
        // fail call, and each failing check reaches its own Errors.fail.
        val bitmap = (extra as LazySource).invoke() as Bitmap?
        if (bitmap != null && !bitmap.isRecycled) {
            if (!shape.data.isEmpty()) {
                val rect = Rect()
                val bounds = RectF()
                shape.buildPath().computeBounds(bounds, true)
                // The path bounds are rounded outward to whole pixels.
                bounds.roundOut(rect)
                // Grow the shorter side towards the longer one, staying inside the bitmap.
                if (rect.width() > rect.height()) {
                    // Example: bounds (10,40)-(110,60) in a 200 px tall bitmap give width 100,
                    // height 20 and centerY 50, so top 0, bottom 100 and inset min(40, 40) = 40,
                    // which yields (10,0)-(110,100).
                    val centerY = rect.centerY()
                    val top = maxOf(centerY - rect.width() / 2, 0)
                    val bottom = minOf(rect.width() / 2 + centerY, bitmap.height)
                    // The smaller room on either side keeps the growth even around the centre, and
                    // a negative value is clamped to 0 so the rect never shrinks.
                    val inset = minOf(rect.top - top, bottom - rect.bottom)
                    rect.inset(0, -maxOf(inset, 0))
                } else {
                    val centerX = rect.centerX()
                    val left = maxOf(centerX - rect.height() / 2, 0)
                    val right = minOf(rect.height() / 2 + centerX, bitmap.width)
                    val inset = minOf(rect.left - left, right - rect.right)
                    rect.inset(-maxOf(inset, 0), 0)
                }
                // Clips to the bitmap; with no overlap the rect is emptied so the check below
                // fails.
                if (!rect.intersect(0, 0, bitmap.width, bitmap.height)) rect.setEmpty()
                if (!rect.isEmpty) {
                    val width = rect.width()
                    val height = rect.height()
                    // Example: a 300x120 crop gives scale 150/300 = 0.5 and a 150x60 result, while
                    // a 100x80 crop keeps scale 1.
                    val scale = if (width <= 150 && height <= 150) {
                        1.0f
                    } else {
                        150.0f / maxOf(width, height)
                    }
                    val matrix = Matrix()
                    matrix.postScale(scale, scale)
                    // With filtering on, the matrix scale is applied to the cropped region.
                    return Bitmap.createBitmap(
                        bitmap, rect.left, rect.top, rect.width(), rect.height(), matrix, true
                    )
                }
                Errors.fail("bounds is empty")
            }
            Errors.fail("data is empty")
        }
        Errors.fail("src is null or recycled")
    }
}
