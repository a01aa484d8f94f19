/*
 * Builds a column-major 4×4 model-view-projection matrix for shaders from an
 * android.graphics.Matrix, the model size and the window size. Setters only record the new value
 * and raise the invalid flag. getMvMatrix recomputes lazily: projection from the window-to-model
 * size ratio, view from a fixed look-at, and model by mapping [-1,1] into model pixels, applying
 * the Android matrix, and mapping back. Sizes should be set before the first read.
 */
package jp.co.cyberagent.android.gpuimage.util

import android.graphics.Matrix
import android.util.Size

/**
 * 用于将 Android 坐标系的变换矩阵转为 OpenGL 中使用的矩阵
 */
class CoordinateConversion(
    var androidMatrix: Matrix = Matrix(),
) {
    /**
     * The same array instance is always returned by getMvMatrix and is overwritten in place on
     * each recompute.
     */
    private val mvMatrix = FloatArray(16)
    private val pvMatrix = FloatArray(16)
    private val viewMatrix = FloatArray(16)
    private val projectionMatrix = FloatArray(16)
    private var modelMatrix = FloatArray(16)
    var windowSize = Size(0, 0)
        private set
    var modelSize = Size(0, 0)
        private set
    /**
     * Starts true so the first getMvMatrix call computes everything.
     */
    var isInvalidated = true
        private set

    init {
        // Eye at z=1 looking at the origin with +y up; this never changes afterwards.
        android.opengl.Matrix.setLookAtM(viewMatrix, 0, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f)
    }

    /**
     * Reused scratch matrix, so an update allocates nothing.
     */
    private val tempMatrix = Matrix()

    /**
     * getValues writes nine row-major values into indices 0–8, which are read out first and then
     * redistributed. Z passes through unchanged, translation moves to indices 12 and 13, and the
     * perspective terms move to 3 and 7. For example, a translate-by-(5,7) matrix ends with 5 at
     * index 12 and 7 at index 13.
     */
    private fun FloatArray.setFrom(matrix: Matrix) {
        matrix.getValues(this)
        val m00 = this[0]
        val m01 = this[1]
        val m02 = this[2]
        val m10 = this[3]
        val m11 = this[4]
        val m12 = this[5]
        val m20 = this[6]
        val m21 = this[7]
        val m22 = this[8]

        // Shader 中使用的矩阵是列优先的
        //[ 0, 4, 8, 12]
        //[ 1, 5, 9, 13]
        //[ 2, 6,10, 14]
        //[ 3, 7,11, 15]
        this[0] = m00
        this[1] = m10
        this[2] = 0f
        this[3] = m20
        this[4] = m01
        this[5] = m11
        this[6] = 0f
        this[7] = m21
        this[8] = 0f
        this[9] = 0f
        this[10] = 1f
        this[11] = 0f
        this[12] = m02
        this[13] = m12
        this[14] = 0f
        this[15] = m22
    }

    private fun updateMatrix() {
        if (!isInvalidated) {
            return
        }
        // Cleared before recomputing, so the getMvMatrix call below returns at once instead of
        // recursing.
        isInvalidated = false

        updateProjectionMatrix()

        android.opengl.Matrix.multiplyMM(pvMatrix, 0, projectionMatrix, 0, viewMatrix, 0)
        // For a 200×100 model, x=-1 becomes -100 after scaling and 0 after translating, and x=1
        // becomes 200. The Android matrix therefore acts in model pixels, and the post steps map
        // pixel 200 back to 1.
        tempMatrix.apply {
            // 将模型正中心设置为原点
            setScale(modelSize.width / 2f, modelSize.height / 2f)
            postTranslate(modelSize.width / 2f, modelSize.height / 2f)
            // 再应用视图矩阵
            postConcat(androidMatrix)
            // 再将坐标系变回 [-1, 1]
            postScale(2f / modelSize.width, 2f / modelSize.height)
            postTranslate(-1f, -1f)
        }
        modelMatrix.setFrom(tempMatrix)
        // Writes straight into mvMatrix; getMvMatrix only returns it here.
        android.opengl.Matrix.multiplyMM(getMvMatrix(), 0, pvMatrix, 0, modelMatrix, 0)
    }

    private fun updateProjectionMatrix() {
        // With any zero or negative size, the previous projection is kept; before the first valid
        // sizes it is all zeros.
        if (windowSize.width <= 0 || windowSize.height <= 0 || modelSize.width <= 0 || modelSize.height <= 0) {
            return
        }

        // 左右保持 1:1 (在模型中) 宽度方向的缩放
        val left = -1f
        // A 1080-wide window with a 540-wide model gives right = 3, so the model spans half the
        // window and one model pixel equals one window pixel.
        val right = (windowSize.width.toFloat() / modelSize.width) * 2 + left

        // 上下距离
        val top = 1f
        // 高度放高
        val bottom = top - (windowSize.height.toFloat() / modelSize.height) * 2

        android.opengl.Matrix.orthoM(projectionMatrix, 0, left, right, bottom, top, -1f, 1f)
        // Flips y so that model row 0 ends up at the top of the window, as in Android's coordinate
        // system.
        android.opengl.Matrix.scaleM(projectionMatrix, 0, 1f, -1f, 1f)
    }

    fun getMvMatrix(): FloatArray {
        updateMatrix()
        return mvMatrix
    }

    fun invalidate() {
        isInvalidated = true
    }

    fun setMatrix(matrix: Matrix) {
        // This is a reference check, so passing the same mutated instance does not invalidate; use
        // withMatrix or invalidate for in-place changes.
        if (androidMatrix === matrix) {
            return
        }
        androidMatrix = matrix
        invalidate()
    }

    /**
     * Avoids allocating a Size when nothing changed.
     */
    fun setModelSize(width: Int, height: Int) {
        if (modelSize.width == width && modelSize.height == height) {
            return
        }
        setModelSize(Size(width, height))
    }

    fun setWindowSize(width: Int, height: Int) {
        if (windowSize.width == width && windowSize.height == height) {
            return
        }
        setWindowSize(Size(width, height))
    }

    /**
     * Mutates the current matrix in place and always invalidates.
     */
    fun withMatrix(block: Matrix.() -> Unit) {
        androidMatrix.block()
        invalidate()
    }

    fun setModelSize(size: Size) {
        if (modelSize == size) {
            return
        }
        modelSize = size
        invalidate()
    }

    fun setWindowSize(size: Size) {
        if (windowSize == size) {
            return
        }
        windowSize = size
        invalidate()
    }
}
