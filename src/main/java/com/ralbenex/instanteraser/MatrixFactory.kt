/*
 * A function object that returns a new Matrix on each call.
 */
package com.ralbenex.instanteraser

import android.graphics.Matrix

object MatrixFactory : () -> Matrix {
    override fun invoke() = Matrix()
}
