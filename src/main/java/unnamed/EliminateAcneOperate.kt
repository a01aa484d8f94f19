package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.ralbenex.photoretouchutil.InpaintUtil

/**
 * The acne step (restored by the stack as "EliminateAcneOperate"; PointDetectCoroutine keeps its
 * EliminateAcneData): spots darker than the skin around them are filled from their surroundings
 * with the built inpainting, more of them the higher autoIntensity (0..1), and the manually
 * painted overlay is drawn over the result.
 */
class EliminateAcneOperate : BaseOperate() {
    override fun createData(): FilterParams = EliminateAcneData(0f, null)

    override suspend fun drawOnCanvas(
        context: GpuFilterContext,
        canvas: Canvas,
        paint: Paint,
        data: FilterParams
    ): Any? {
        val acne = data as EliminateAcneData
        if (acne.autoIntensity > 0f) {
            val source = context.bitmap
            val mask = spotMask(source, acne.autoIntensity)
            if (mask != null) {
                val input = if (source.config == Bitmap.Config.ARGB_8888) source else source.copy(Bitmap.Config.ARGB_8888, false)
                val filled = InpaintUtil.inpaint(input, mask)
                mask.recycle()
                if (filled != null) {
                    context.setResult(filled)
                    canvas.setBitmap(filled)
                }
            }
        }
        val overlayKey = acne.manualOverlayKey
        if (!overlayKey.isNullOrEmpty()) {
            // The painted overlay covers the whole image, whatever size it was painted at.
            getDefault()[overlayKey]?.let { canvas.drawBitmap(it, null, context.bounds, paint) }
        }
        return Unit
    }

    /**
     * An ALPHA_8 mask of the pixels whose brightness lies more than a threshold below that of
     * their surroundings (the image halved three times and scaled back); the threshold falls
     * from 64 to 16 levels as the intensity rises. Null when no pixel is a spot.
     */
    private fun spotMask(source: Bitmap, intensity: Float): Bitmap? {
        val width = source.width
        val height = source.height
        // Halved three times, so each small pixel is the mean of an 8 by 8 block.
        var small = source
        repeat(3) {
            val half = Bitmap.createScaledBitmap(small, (small.width / 2).coerceAtLeast(1), (small.height / 2).coerceAtLeast(1), true)
            if (small != source && small != half) small.recycle()
            small = half
        }
        val surroundings = Bitmap.createScaledBitmap(small, width, height, true)
        val pixels = IntArray(width * height)
        val around = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        surroundings.getPixels(around, 0, width, 0, 0, width, height)
        // Bitmaps made here only: scaling to the same size hands back the one given.
        if (small != source) small.recycle()
        if (surroundings != source) surroundings.recycle()
        val threshold = 64f - 48f * intensity.coerceIn(0f, 1f)
        var spots = 0
        val maskPixels = IntArray(width * height) {
            if (brightness(around[it]) - brightness(pixels[it]) > threshold) {
                spots++
                Color.BLACK
            } else {
                Color.TRANSPARENT
            }
        }
        if (spots == 0) return null
        // The mask keeps only the alpha: black marks a spot, transparent keeps the pixel.
        val marks = Bitmap.createBitmap(maskPixels, width, height, Bitmap.Config.ARGB_8888)
        return marks.extractAlpha().also { marks.recycle() }
    }

    private fun brightness(color: Int): Float =
        0.299f * Color.red(color) + 0.587f * Color.green(color) + 0.114f * Color.blue(color)

    override fun getMaxSize(): Int = 4500
}
