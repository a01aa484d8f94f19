/*
 * Bitmap transformation that loads a mask image named after the hair style, at the input's exact
 * size, and passes the input, the mask and a color derived from strength to Toolkit.h. The result
 * is a new ARGB_8888 bitmap of the same size, and the input bitmap is not written to. key()
 * combines the style name with the color string of strength, so two instances that differ in
 * either value produce different keys.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.google.android.renderscript.Toolkit

internal class StainTransformation(
    private val transformEngine: BitmapLoader2,
    private val context: Context,
    private val maskSpec: HairStyle,
    private val strength: Long
) : BitmapTransformation2() {

    /**
     * The key depends on the mask spec and the strength.
     */
    override fun key(): String {
        // For example, the same style with two different strengths gives two keys that differ only
        // after the dash.
        return "${maskSpec.name}-${ColorValue.colorToString(strength)}"
    }

    override suspend fun transform(bitmap: Bitmap, params: KeysetPair): Bitmap {
        logE("StainTransformation", "transform", bitmap, params)
        val mask = createMask(maskSpec, bitmap)

        // The output matches the input's width and height, so the source, the mask and the output
        // share one pixel grid.
        val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val batchColor = ColorUtils2.toColorInt(strength)
        Toolkit.h(
            bitmap, out, mask,
            0.8f,
            1.0f,
            0f,
            batchColor
        )
        return out
    }

    private suspend fun createMask(maskSpec: HairStyle, bitmap: Bitmap): Bitmap {
        val mask = "mask/${maskSpec.name}"

        // The mask is requested at exactly the bitmap's size and in ARGB_8888, so it lines up
        // pixel for pixel with the source.
        val request = CacheKeyBuilder(context)
            .task(ImageTask(mask, bitmap))
            .size(bitmap.width, bitmap.height)
            .apply { extras[ImageOptionKeys.KEY_BITMAP_CONFIG] = Bitmap.Config.ARGB_8888 }
            .scaleType(ScaleMode.EXACT)
            .disableFeature()
            .build()
        val result = transformEngine.fetch(request)
        // An error result rethrows its own throwable, and any other result type throws a generic
        // exception, so transform never continues without a mask.
        val bitmap = when(result) {
            is ImageResult -> {
                result.createBitmapFromResult(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888, false)
            }
            is ImageErrorResult -> {
                throw result.throwable
            }
            else -> {
                val msg = "get mask error"
                throw Exception(msg)
            }
        }
        return bitmap
    }
}
