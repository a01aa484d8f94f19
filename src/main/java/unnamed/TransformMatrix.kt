package unnamed

import android.graphics.Matrix
import android.graphics.PointF
import java.util.WeakHashMap

/**
 * The matrix that places an owner's image on screen, one per owner: PhotoRestorationView draws
 * through it and ZoomPanController, made for the same view, moves it.
 */
class TransformMatrix {
    val matrix = Matrix()
    var imageWidth = 0
    var imageHeight = 0
    private val corner = FloatArray(2)

    /** Maps corner [index] of the image (0 top left, 1 top right, 2 bottom left, 3 bottom right) to the screen. */
    fun mapPoint(index: Int, out: PointF) {
        corner[0] = if (index == 1 || index == 3) imageWidth.toFloat() else 0f
        corner[1] = if (index >= 2) imageHeight.toFloat() else 0f
        matrix.mapPoints(corner)
        out.set(corner[0], corner[1])
    }

    companion object {
        private val owners = WeakHashMap<Any, TransformMatrix>()

        /** The owner's matrix, made on its first use. */
        @Synchronized
        fun fixObject(owner: Any): TransformMatrix = owners.getOrPut(owner) { TransformMatrix() }
    }
}
