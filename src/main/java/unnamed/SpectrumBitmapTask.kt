package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.ralbenex.commont.widget.colorpicker.widget.SpectrumView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds a SpectrumView's spectrum bitmap off the main thread and hands it to the view (moved out
 * of SpectrumBitmapCoroutine, kind 2).
 */
class SpectrumBitmapTask(private val width: Int, private val height: Int, private val view: SpectrumView) {

    fun start(scope: CoroutineScope): Job = scope.launch {
                val view = view
                val rows = height
                val columns = width
                    // Throws if the scope is already cancelled before any pixels are computed.
                    ensureActive()
                    val hsv = FloatArray(3)
                    // Pixels are row-major: index = y * columns + x. If columns or rows is 0 the
                    // loop is skipped, and Bitmap.createBitmap then throws
                    // IllegalArgumentException for a zero size.
                    val pixelCount = columns * rows
                    val pixels = IntArray(pixelCount)
                    // Hue follows the row; the left half raises saturation, the right half lowers brightness.
                    for (pixel in 0 until pixelCount) {
                        val x = pixel % columns
                        val y = pixel / columns
                        // The top row is hue 0. The last row stays just below 360, for example 359
                        // with 360 rows.
                        hsv[0] = y.toFloat() / rows * 360.0f
                        val half = columns / 2
                        if (x < half) {
                            // With 100 columns, half is 50. x = 25 gives saturation 0.5. x = 75
                            // gives brightness 1 - 25/50 = 0.5. columns - half covers odd widths:
                            // with 5 columns the right side spans 3.
                            hsv[1] = x.toFloat() / half
                            hsv[2] = 1.0f
                        } else {
                            hsv[1] = 1.0f
                            hsv[2] = 1.0f - (x - half).toFloat() / (columns - half)
                        }
                        pixels[pixel] = Color.HSVToColor(hsv)
                    }
                    // Checked again after the pixel loop, so a job cancelled during it creates and
                    // posts no bitmap.
                    coroutineContext.ensureActive()
                    val bitmap = Bitmap.createBitmap(pixels, columns, rows, Bitmap.Config.ARGB_8888)
                    withContext(Dispatchers.Main) {
                        view.bitmap = bitmap
                        view.invalidate()
                    }
    }
}
