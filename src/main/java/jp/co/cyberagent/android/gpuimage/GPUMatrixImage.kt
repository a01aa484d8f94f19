/*
 * A GPUImage whose renderer is a GPUImageMatrixRenderer, with matrix access forwarded to that
 * renderer. The matrix is switched off while a bitmap is rendered offscreen.
 */
package jp.co.cyberagent.android.gpuimage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

class GPUMatrixImage @JvmOverloads constructor(context: Context, cubeMatrix: Matrix? = null) : GPUImage(context) {

    private lateinit var renderer: GPUImageMatrixRenderer

    /**
     * Reads renderer, so createRenderer must already have run. The renderer is built without a
     * matrix, and the constructor's matrix is applied here through the setter.
     */
    init {
        if (cubeMatrix != null)
            renderer.cubeMatrix = cubeMatrix
    }

    override fun createRenderer(filter: GPUImageFilter): GPUImageRenderer {
        renderer = GPUImageMatrixRenderer(filter)
        return renderer
    }

    override fun getBitmapWithFilterApplied(bitmap: Bitmap?, recycle: Boolean): Bitmap? {
        // Offscreen bitmaps use the base scaling. The finally block leaves the flag false,
        // whatever it was before, even if rendering throws.
        renderer.disableMatrix = true
        return try {
            super.getBitmapWithFilterApplied(bitmap, recycle)
        } finally {
            renderer.disableMatrix = false
        }
    }

    var cubeMatrix: Matrix?
        get() {
            return renderer.cubeMatrix
        }
        set(value) {
            renderer.cubeMatrix = value
        }

    /**
     * Call this after changing the current Matrix in place.
     */
    fun updateBuffer() {
        renderer.updateBuffer()
    }

}
