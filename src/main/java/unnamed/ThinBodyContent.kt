package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.os.SystemClock
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * The thin body's content (BodyBeautifyFragment8 kind 3): its strength slider, the people the pose
 * model finds on the photo, and the photo slimmed at the slider's strength as SlimFilter draws it
 * (drawn in the photo's place while the strength is above 0).
 */
class ThinBodyContent(
    private val view: ZoomableImageView,
    private val scope: CoroutineScope,
    private val context: Context,
) : PhotoFixGestureListener {
    /** The strength slider: 0 to 1, shown as 0 to 100, starting at 0 (no change). */
    @JvmField
    val strengthSlider: SnappingSlider = SnappingSliderFactory.createSliderState(FloatRange3(0f, 1f), FloatRange3(0f, 100f), 0f, 0f, 0f, false, 0)

    private var poses: List<BodyData>? = null
    private var preview: Bitmap? = null
    private var previewStrength = 0f
    private var job: Job? = null
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    fun source(): Bitmap? = (view.image as? BitmapDrawProxy)?.bitmap

    fun strength(): Float = strengthSlider.getAnimatedValue()

    override fun isActive() = strength() > 0f

    override fun start() {
    }

    override fun stop() {
    }

    override fun reset() {
    }

    /** The slider moved: the preview is drawn again at its strength, off the main thread. */
    fun refresh() {
        val source = source() ?: return
        val strength = strength()
        job?.cancel()
        job = scope.launch {
            val slimmed = if (strength > 0f) withContext(Dispatchers.Default) { slim(source, strength) } else null
            preview = slimmed
            previewStrength = strength
            view.invalidate()
        }
    }

    /** The step at [strength]: SlimFilter over the shrinks of every person found; null with none. */
    suspend fun createOperate(strength: Float): SlimFilter? {
        val source = source() ?: return null
        val shrinks = shrinks(findPoses(source), source, strength)
        if (shrinks.isEmpty()) return null
        return SlimFilter().startProcessing(shrinks)
    }

    private suspend fun slim(source: Bitmap, strength: Float): Bitmap? {
        val operate = createOperate(strength) ?: return null
        return GpuFilterContext(null, source).use { filterContext ->
            operate.dealWith(filterContext, false)
            filterContext.result
        }
    }

    /** The people on [source] (the pose model's, read once), in the photo's fractions. */
    private fun findPoses(source: Bitmap): List<BodyData> = poses ?: run {
        val pack = AssetPackManagerFactory.getInstance(context).getPackLocation("PoseLandmarkerModel")
        val model = LoadResult2(pack?.assetsPath() ?: "")
        BodyPoseDetector(context, model, false).processWholeImage(source, SystemClock.elapsedRealtime()).poses
            .filter { it.isValid() }.also { poses = it }
    }

    override fun draw(canvas: Canvas, matrix: Matrix, paintable: Paintable?) {
        val shown = preview
        if (shown != null && previewStrength > 0f) {
            val save = canvas.save()
            canvas.concat(matrix)
            canvas.drawBitmap(shown, 0f, 0f, paint)
            canvas.restoreToCount(save)
        } else {
            paintable?.drawMatrix(canvas, matrix, null)
        }
    }

    companion object {
        /** Shoulders, hips and knees: MediaPipe's landmark pairs (the person's left, right). */
        private val PAIRS = arrayOf(11 to 12, 23 to 24, 25 to 26)

        /**
         * Each person's sides drawn in towards their middle: at the waist (halfway from the
         * shoulders to the hips), the hips and the knees. On each side of a level the edge is where the row,
         * read outwards from the landmark, leaves the landmark's colour; it moves in by 0.15 of
         * its distance from the level's middle times [strength], over 0.6 of that distance.
         */
        fun shrinks(poses: List<BodyData>, photo: Bitmap, strength: Float): List<ShrinkData> {
            if (strength <= 0f) return emptyList()
            val width = photo.width
            val height = photo.height
            val result = ArrayList<ShrinkData>()
            for (pose in poses) {
                fun x(i: Int) = pose.points[2 * i] * width
                fun y(i: Int) = pose.points[2 * i + 1] * height
                val levels = PAIRS.map { (a, b) -> floatArrayOf(x(a), y(a), x(b), y(b)) }.toMutableList()
                val shoulders = levels.removeAt(0)
                levels.add(0, FloatArray(4) { (shoulders[it] + levels[0][it]) / 2f })
                for (level in levels) {
                    val middle = (level[0] + level[2]) / 2f
                    for (side in 0..1) {
                        val px = level[2 * side]
                        val py = level[2 * side + 1]
                        val outwards = if (px < middle) -1 else 1
                        val edge = edgeOf(photo, px, py, outwards)
                        val distance = abs(edge - middle)
                        if (distance < 2f) continue
                        val push = distance * 0.15f * strength
                        result.add(ShrinkData(floatArrayOf(edge, py), floatArrayOf(edge - outwards * push, py), distance * 0.6f))
                    }
                }
            }
            return result
        }

        /** The column where row [y], read from [x] in [step]'s direction, leaves the colour at (x, y). */
        private fun edgeOf(photo: Bitmap, x: Float, y: Float, step: Int): Float {
            val row = y.toInt().coerceIn(0, photo.height - 1)
            var column = x.toInt().coerceIn(0, photo.width - 1)
            val colour = photo.getPixel(column, row)
            while (column + step in 0 until photo.width && distance(photo.getPixel(column + step, row), colour) <= 60.0) column += step
            return column.toFloat()
        }

        private fun distance(a: Int, b: Int): Double {
            val dr = ((a shr 16) and 0xff) - ((b shr 16) and 0xff)
            val dg = ((a shr 8) and 0xff) - ((b shr 8) and 0xff)
            val db = (a and 0xff) - (b and 0xff)
            return Math.sqrt((dr * dr + dg * dg + db * db).toDouble())
        }
    }
}
