package w7

import android.graphics.Matrix
import android.graphics.RectF
import androidx.compose.ui.geometry.Offset
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * The cut-out subject's frame in the view: its matrix (picture to view), changed by the gestures and the guides;
 * [getVersion] counts the changes. [reset] puts it back where the picture lies ([setBase]).
 */
class ImageDetectorRect(private val onChanged: () -> Unit) : DetectorRect {
    private val transform = TransformMatrix()
    private val base = Matrix()
    private val corners = FloatArray(8)
    private var version = 0

    override fun transform(): TransformMatrix = transform

    fun getVersion(): Int = version

    fun getWidth(): Int = transform.width

    fun getHeight(): Int = transform.height

    fun getMatrix(): Matrix = transform.getMatrix()

    /** The subject's place when nothing was moved: [matrix] over a picture of [width] x [height]. */
    fun setBase(width: Int, height: Int, matrix: Matrix) {
        transform.setSize(width, height)
        base.set(matrix)
    }

    fun reset() {
        transform.getMatrix().set(base)
        applyMatrix()
    }

    /** The matrix was changed in place: counted and passed on. */
    fun applyMatrix() {
        version++
        onChanged()
    }

    fun getImageRect(): RectF {
        val rect = RectF(0f, 0f, transform.width.toFloat(), transform.height.toFloat())
        transform.getMatrix().mapRect(rect)
        return rect
    }

    /** The subject's centre in the view. */
    fun getOffset(): Offset {
        val point = floatArrayOf(transform.width / 2f, transform.height / 2f)
        transform.getMatrix().mapPoints(point)
        return Offset(point[0], point[1])
    }

    /** The matrix's scale (view pixels per picture pixel) and turn in degrees. */
    fun scale(): Float {
        val v = FloatArray(9).also { transform.getMatrix().getValues(it) }
        return sqrt(v[Matrix.MSCALE_X] * v[Matrix.MSCALE_X] + v[Matrix.MSKEW_Y] * v[Matrix.MSKEW_Y])
    }

    fun rotation(): Float {
        val v = FloatArray(9).also { transform.getMatrix().getValues(it) }
        return Math.toDegrees(atan2(v[Matrix.MSKEW_Y].toDouble(), v[Matrix.MSCALE_X].toDouble())).toFloat()
    }

    /** Scales by [scale] about (px, py), keeping the size between [min] and [max] times the base size. */
    fun scaleWithin(scale: Float, px: Float, py: Float, min: Float, max: Float) {
        val baseScale = FloatArray(9).also { base.getValues(it) }.let { sqrt(it[0] * it[0] + it[3] * it[3]) }
        val current = scale() / (if (baseScale == 0f) 1f else baseScale)
        val target = (current * scale).coerceIn(min, max)
        if (current == 0f) return
        transform.scale(target / current, target / current, px, py)
        applyMatrix()
    }

    fun rotate(degrees: Float, px: Float, py: Float) {
        transform.rotate(degrees, px, py)
        applyMatrix()
    }

    fun translate(dx: Float, dy: Float) {
        transform.translate(dx, dy)
        applyMatrix()
    }

    override fun updateCornerPoints() {
        val w = transform.width.toFloat()
        val h = transform.height.toFloat()
        floatArrayOf(0f, 0f, w, 0f, 0f, h, w, h).copyInto(corners)
        transform.getMatrix().mapPoints(corners)
    }

    override fun cornerPoints(): FloatArray = corners

    /** Whether the view point (x, y) lies on the subject's frame. */
    fun contains(x: Float, y: Float): Boolean {
        val point = floatArrayOf(x, y)
        transform.touchMatrix().mapPoints(point)
        return point[0] >= 0f && point[1] >= 0f && point[0] <= transform.width && point[1] <= transform.height
    }
}
