package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint
import com.ralbenex.commont.utils.CanvasPool

/**
 * The mask tool's step in GoHdProcessor.operations: the mask cached under [key] in the "tem"
 * disk cache, drawn with [matrix] onto a content bitmap [width] pixels wide. The HD replay scales
 * the matrix by the full-size width over [width], so the mask lands where it was placed.
 */
class FabBean(val key: String, matrix: Matrix, val width: Int) : Operation {
    // A copy: the tool keeps changing its own matrix after the step is recorded.
    val matrix = Matrix(matrix)

    override fun name(): String = "FabBean"

    override suspend fun apply(bitmap: Bitmap): Bitmap? {
        val mask = DiskCache.of("tem").get(key) ?: return null
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val scale = result.width.toFloat() / width
        val scaled = Matrix(matrix)
        scaled.postScale(scale, scale)
        val canvas = CanvasPool.obtain()
        canvas.setBitmap(result)
        canvas.drawBitmap(mask, scaled, Paint(Paint.FILTER_BITMAP_FLAG))
        CanvasPool.release(canvas)
        return result
    }
}
