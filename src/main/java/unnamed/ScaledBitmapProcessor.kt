/*
 * Applies the trimming color filter to a source bitmap through an off-screen GL helper. The last
 * result, level and ratio are cached, so repeating the same request returns the same bitmap. Only
 * the first render uses the source bitmap directly. Later renders draw the source into a pooled
 * bitmap that is scaled down if it is too large, and that bitmap goes back to the pool after
 * rendering.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Size
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import kotlin.math.roundToInt
import android.graphics.Canvas
import jp.co.cyberagent.android.gpuimage.filter.setFloat

class ScaledBitmapProcessor(
    private val glHelper: OffScreenGLSurfaceHelper,
    private val filter: TrimmingColorFilter,
    private val sourceBitmap: Bitmap,
    private val bitmapPool: BitmapPool
) {
    private var result: Bitmap? = null
    private var lastLevel: Int = 0
    private var lastRatio: Float = 0f

    /**
     * The cache key is exactly (level, ratio), compared as Float with ==. Any change in either
     * value sets both the shader uniform and the color before rendering again.
     */
    suspend fun applyFilter(level: Int, ratio: Float): Bitmap? {
        val originalBitmap =
            sourceBitmap
        if (result != null && level == lastLevel && ratio == lastRatio) {
            return result
        }
        lastLevel = level
        lastRatio = ratio
        filter.intensity = ratio
        filter.setFloat(filter.intensityLocation, ratio)
        filter.setColor(level)
        val bitmapToUse: Bitmap
        if (result == null) {
            bitmapToUse = originalBitmap
        } else {
            val width = originalBitmap.width
            val height = originalBitmap.height
            // Downscale so that neither side exceeds 4500 pixels
            val newSize: Size = if (width > 4500 || height > 4500) {
                // The longer side is set to 4500 and the shorter side keeps the aspect ratio. For
                // example, 9000×6000 gives 6000 × (4500/9000) = 3000, so the size becomes
                // 4500×3000.
                if (width > height) {
                    val width2 = (height * (4500 / width.toFloat())).roundToInt()
                    Size(4500, width2)
                } else {
                    val height2 = (width * (4500 / height.toFloat())).roundToInt()
                    Size(height2, 4500)
                }
            } else {
                Size(width, height)
            }
            bitmapToUse = bitmapPool.get(newSize.width, newSize.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmapToUse)
            canvas.drawBitmap(originalBitmap, null, Rect(0, 0, newSize.width, newSize.height), null)
        }
        val preResult = result
        // The earlier result is passed to the helper together with the input bitmap.
        result = glHelper.getSafetyResultBitmap(bitmapToUse, filter, preResult)
        // The source bitmap is never put into the pool, only the scaled copy taken from it.
        if (bitmapToUse !== originalBitmap) {
            bitmapPool.put(bitmapToUse)
        }
        return result
    }
}
