package unnamed

import android.graphics.Matrix
import android.graphics.PointF
import java.util.WeakHashMap

/**
 * The matrix that places an owner's image on screen, one per owner: PhotoRestorationView draws
 * through it and PinchZoomController, made for the same view, moves it. A ZoomPanController makes
 * its own over the image matrix of its view and reads the image's place on screen (its displayRect)
 * from it. A sticker (SelectionOverlay) is one too: its own width×height drawable placed by its matrix.
 */
open class TransformMatrix() {
    @JvmField
    var matrix = Matrix()
    @JvmField
    var width = 0
    @JvmField
    var height = 0
    /** The four corners on screen as x, y pairs (0 top left, 1 top right, 2 bottom left, 3 bottom right), as updatePoints left them. */
    @JvmField
    val points = FloatArray(8)
    private val corner = FloatArray(2)
    private val values = FloatArray(9)
    private var owner: ZoomPanController? = null

    constructor(matrix: Matrix, owner: ZoomPanController, imageWidth: Int, imageHeight: Int) : this() {
        this.matrix = matrix
        this.owner = owner
        this.width = imageWidth
        this.height = imageHeight
    }

    constructor(width: Int, height: Int, matrix: Matrix) : this() {
        this.width = width
        this.height = height
        this.matrix = matrix
    }

    /** Maps corner [index] of the image (0 top left, 1 top right, 2 bottom left, 3 bottom right) to the screen. */
    fun mapPoint(index: Int, out: PointF) {
        corner[0] = if (index == 1 || index == 3) width.toFloat() else 0f
        corner[1] = if (index >= 2) height.toFloat() else 0f
        matrix.mapPoints(corner)
        out.set(corner[0], corner[1])
    }

    /** The image's size changed (ZoomPanController.updateSize passes it). */
    fun setOrientation(width: Int, height: Int) {
        this.width = width
        this.height = height
        refresh()
    }

    /** Puts the image's place on screen under the matrix into the owner's displayRect. */
    fun refresh() {
        val rect = owner?.displayRect ?: return
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        matrix.mapRect(rect)
    }

    /** The matrix was set from outside: the display rect follows it. */
    fun normalize() = refresh()

    /** The matrix was set from outside: the display rect follows it and the view redraws. */
    fun apply() {
        refresh()
        owner?.invalidate()
    }

    /** Maps the four corners into [points]. */
    fun updatePoints() {
        for (i in 0..3) {
            points[2 * i] = if (i == 1 || i == 3) width.toFloat() else 0f
            points[2 * i + 1] = if (i >= 2) height.toFloat() else 0f
        }
        matrix.mapPoints(points)
    }

    /** Moves corner [index] to (x, y) on screen; the other corners are taken from the matrix. */
    fun setPoint(index: Int, x: Float, y: Float) {
        updatePoints()
        points[2 * index] = x
        points[2 * index + 1] = y
    }

    /** Whether the screen point (x, y) falls on the width×height area under the matrix. */
    open fun containsPoint(x: Float, y: Float): Boolean {
        val inverse = Matrix()
        if (!matrix.invert(inverse)) return false
        corner[0] = x
        corner[1] = y
        inverse.mapPoints(corner)
        return corner[0] >= 0f && corner[0] <= width && corner[1] >= 0f && corner[1] <= height
    }

    fun getValue(index: Int): Float {
        matrix.getValues(values)
        return values[index]
    }

    /** The image's scale on screen (the length of the matrix's x axis). */
    fun getScale(): Float {
        matrix.getValues(values)
        return Math.hypot(values[Matrix.MSCALE_X].toDouble(), values[Matrix.MSKEW_Y].toDouble()).toFloat()
    }

    /** The image's turn on screen in degrees (the angle of the matrix's x axis). */
    fun getRotation(): Float {
        matrix.getValues(values)
        return Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y].toDouble(), values[Matrix.MSCALE_X].toDouble())).toFloat()
    }

    /** The centre of the width×height area on screen. */
    fun center(): PointF {
        corner[0] = width / 2f
        corner[1] = height / 2f
        matrix.mapPoints(corner)
        return PointF(corner[0], corner[1])
    }

    /** Turns the area by [degrees] about its centre. */
    fun rotate(degrees: Float) {
        val pivot = center()
        matrix.postRotate(degrees, pivot.x, pivot.y)
        refresh()
    }

    fun translate(dx: Float, dy: Float) {
        matrix.postTranslate(dx, dy)
        refresh()
    }

    fun scale(sx: Float, sy: Float) {
        matrix.postScale(sx, sy)
        refresh()
    }

    fun scaleAround(sx: Float, sy: Float, px: Float, py: Float) {
        matrix.postScale(sx, sy, px, py)
        refresh()
    }

    companion object {
        private val owners = WeakHashMap<Any, TransformMatrix>()

        /** The owner's matrix, made on its first use. */
        @Synchronized
        fun fixObject(owner: Any): TransformMatrix = owners.getOrPut(owner) { TransformMatrix() }
    }
}
