package com.ralbenex.commont.utils

import android.graphics.Matrix

/** The matrix from the picture to the view, with its inverse (view to picture) and its scale. */
class TransformHolder : Matrix() {
    private val inverse = Matrix()

    /** The view-to-picture matrix; read after the last change. */
    val inverseMatrix: Matrix
        get() {
            invert(inverse)
            return inverse
        }

    /** How many view pixels one picture pixel spans. */
    val scale: Float get() = mapRadius(1f)

    val matrix: Matrix get() = this
}
