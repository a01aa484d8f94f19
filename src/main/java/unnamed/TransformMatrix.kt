package unnamed

import android.graphics.Matrix
import android.graphics.PointF
import java.util.WeakHashMap

/**
 * The matrix that places an owner's image on screen, one per owner: PhotoRestorationView draws
 * through it and PinchZoomController, made for the same view, moves it. A ZoomPanController makes
 * its own over the image matrix of its view and reads the image's place on screen (its displayRect)
 * from it.
 */
class TransformMatrix() {
    @JvmField
    var matrix = Matrix()
    var imageWidth = 0
    var imageHeight = 0
    private val corner = FloatArray(2)
    private val values = FloatArray(9)
    private var owner: ZoomPanController? = null

    constructor(matrix: Matrix, owner: ZoomPanController, imageWidth: Int, imageHeight: Int) : this() {
        this.matrix = matrix
        this.owner = owner
        this.imageWidth = imageWidth
        this.imageHeight = imageHeight
    }

    /** Maps corner [index] of the image (0 top left, 1 top right, 2 bottom left, 3 bottom right) to the screen. */
    fun mapPoint(index: Int, out: PointF) {
        corner[0] = if (index == 1 || index == 3) imageWidth.toFloat() else 0f
        corner[1] = if (index >= 2) imageHeight.toFloat() else 0f
        matrix.mapPoints(corner)
        out.set(corner[0], corner[1])
    }

    /** The image's size changed (ZoomPanController.updateSize passes it). */
    fun setOrientation(width: Int, height: Int) {
        imageWidth = width
        imageHeight = height
        refresh()
    }

    /** Puts the image's place on screen under the matrix into the owner's displayRect. */
    fun refresh() {
        val rect = owner?.displayRect ?: return
        rect.set(0f, 0f, imageWidth.toFloat(), imageHeight.toFloat())
        matrix.mapRect(rect)
    }

    /** The matrix was set from outside: the display rect follows it. */
    fun normalize() = refresh()

    /** The matrix was set from outside: the display rect follows it and the view redraws. */
    fun apply() {
        refresh()
        owner?.invalidate()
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
