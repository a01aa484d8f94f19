package unnamed

import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * The line eraser's lines: the stored strokes (paths in the image's pixels with their widths), the
 * current one whose points can be dragged by their handles, and the brush width for new lines.
 */
class EraseModel {
    val strokes = ArrayList<StrokeData>()
    var currentStroke: StrokeData? = null

    /** The current stroke's points, as x, y pairs. */
    var points = FloatArray(0)

    /** The width new strokes get. */
    var brushWidth = 40f

    /** The index of the point being dragged, or -1. */
    var selectedIndex = -1

    /** The dragged point as it was when the drag began. */
    var selectedPointRaw = PackedPoint.NONE

    /** The current stroke's points as drawn (mapped by the layer's matrix), where the handles sit. */
    var handlePoints = FloatArray(0)

    /** The layer matrix version [handlePoints] were mapped with, or null when they are out of date. */
    var cachedVersion: Long? = null

    var handleDrawable: Drawable? = null

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.argb(128, 255, 64, 64)
    }

    /** Clears what earlier strokes drew where a later one passes, so overlaps are not darker. */
    val xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    /** Adds a stroke of [points] with the brush width and makes it the current one. */
    fun storeStroke(points: FloatArray, matrix: ObservableMatrix, key: String?) {
        val stroke = StrokeData(pathOf(points), brushWidth, key)
        strokes.add(stroke)
        currentStroke = stroke
        this.points = points.copyOf()
        selectedIndex = -1
        rebuild(matrix, isSelected = false)
    }

    /**
     * Maps the current stroke's points to their handle places with the layer's [matrix]; they are
     * mapped alike whether or not a point [isSelected].
     */
    fun rebuild(matrix: ObservableMatrix, isSelected: Boolean) {
        handlePoints = FloatArray(points.size)
        matrix.mapPoints(handlePoints, points)
        cachedVersion = matrix.version
    }

    /** Whether (x, y) is on a handle of the current stroke; if so that point is selected. */
    fun hitTest(x: Float, y: Float): Boolean {
        selectedIndex = -1
        val radius = handleDrawable?.let { it.bounds.width() / 2f } ?: HANDLE_RADIUS
        for (i in 0 until handlePoints.size / 2) {
            if (Math.hypot((handlePoints[i * 2] - x).toDouble(), (handlePoints[i * 2 + 1] - y).toDouble()) <= radius) {
                selectedIndex = i
                selectedPointRaw = pointPacked(i)
                return true
            }
        }
        return false
    }

    /** Moves point [index] of the current stroke to (x, y) mapped by [matrix]. */
    fun moveSelected(index: Int, x: Float, y: Float, matrix: Matrix) {
        if (index < 0 || index >= points.size / 2) return
        val point = floatArrayOf(x, y)
        matrix.mapPoints(point)
        points[index * 2] = point[0]
        points[index * 2 + 1] = point[1]
        currentStroke?.path?.set(pathOf(points))
        cachedVersion = null
    }

    /** Removes point [index] from the current stroke. */
    fun removePoint(index: Int) {
        if (index < 0 || index >= points.size / 2) return
        points = points.copyOfRange(0, index * 2) + points.copyOfRange(index * 2 + 2, points.size)
        currentStroke?.path?.set(pathOf(points))
        cachedVersion = null
    }

    fun pointPacked(index: Int): PackedPoint = PackedPoint(packFloats(points[index * 2], points[index * 2 + 1]))

    /** Point [index] of the current stroke, or [PackedPoint.NONE] when there is none. */
    fun selectedPointPacked(index: Int): PackedPoint =
        if (index >= 0 && index < points.size / 2) pointPacked(index) else PackedPoint.NONE

    private fun pathOf(points: FloatArray) = Path().apply {
        for (i in 0 until points.size / 2) {
            if (i == 0) moveTo(points[0], points[1]) else lineTo(points[i * 2], points[i * 2 + 1])
        }
    }

    companion object {
        private const val HANDLE_RADIUS = 40f

        @JvmStatic
        fun addPoint(values: MutableList<Float>, point: PointF) {
            values.add(point.x)
            values.add(point.y)
        }

        /** Moves [point] to the nearest place inside [rect]. */
        @JvmStatic
        fun clampToRect(point: PointF, rect: RectF) {
            point.set(point.x.coerceIn(rect.left, rect.right), point.y.coerceIn(rect.top, rect.bottom))
        }
    }
}

/** The pixel a coordinate falls on, rounded to the nearest. */
fun Float.roundToPixel(): Int = Math.round(this)
