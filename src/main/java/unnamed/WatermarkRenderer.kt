package unnamed

import android.graphics.Bitmap
import coil3.size.Size
import coil3.transform.Transformation

/**
 * The transformation WatermarkDrawHelper.createWatermarkDrawable applies to the loaded image: a
 * copy of it with the helper's watermark drawn in the bottom-right corner.
 */
internal class WatermarkRenderer(private val owner: WatermarkDrawHelper) : Transformation() {
    override val cacheKey: String = "WatermarkRenderer"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
        owner.drawWatermark(input, output)
        return output
    }
}
