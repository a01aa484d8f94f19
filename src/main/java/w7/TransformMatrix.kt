package w7

import android.graphics.Matrix

/** A picture's matrix (picture to view) over a picture of a size, and its inverse for touches. */
open class TransformMatrix {
    private val matrix = Matrix()
    private val inverse = Matrix()
    var width = 0
        private set
    var height = 0
        private set

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun getMatrix(): Matrix = matrix

    /** View to picture. */
    fun touchMatrix(): Matrix {
        matrix.invert(inverse)
        return inverse
    }

    fun rotate(degrees: Float, px: Float, py: Float) {
        matrix.postRotate(degrees, px, py)
    }

    fun scale(sx: Float, sy: Float, px: Float, py: Float) {
        matrix.postScale(sx, sy, px, py)
    }

    fun translate(dx: Float, dy: Float) {
        matrix.postTranslate(dx, dy)
    }
}
