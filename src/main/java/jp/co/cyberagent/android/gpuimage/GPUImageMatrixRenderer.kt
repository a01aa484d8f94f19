/*
 * Draws a filter onto a quad whose corners come from an optional Matrix that works in input-image
 * pixels. With no matrix, or with disableMatrix true, it uses the base renderer's scaling instead.
 * adjustImageScaling maps the CUBE corners through the matrix into cube, then loads glCubeBuffer
 * and glTextureBuffer from it. It reruns whenever the matrix, disableMatrix or the surface size
 * changes, and onDrawFrame draws with whatever those buffers hold.
 */
package jp.co.cyberagent.android.gpuimage

import android.graphics.Matrix
import android.opengl.GLES20
import javax.microedition.khronos.opengles.GL10
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil

open class GPUImageMatrixRenderer(filter: GPUImageFilter, cubeMatrix: Matrix? = null) :
    GPUImageRenderer(filter) {

    /**
     * Reused on every call; reset() at the start of adjustImageScaling stops an earlier chain from
     * carrying into the next one.
     */
    private val temMatrix: Matrix by lazy {
        Matrix()
    }

    /**
     * Only a real change triggers work; updateBuffer then reruns scaling, which takes the base
     * path while this is true.
     */
    var disableMatrix: Boolean = false
        set(value) {
            if (value == field) return
            field = value
            updateBuffer()
        }

    /**
     * Stored by reference and read only in adjustImageScaling, so call updateBuffer after changing
     * the Matrix in place; assigning null switches to the base scaling.
     */
    var cubeMatrix: Matrix? = cubeMatrix
        set(value) {
            field = value
            adjustImageScaling()
        }

    private val cube = floatArrayOf(
        -1f, -1f,
        1f, -1f,
        -1f, 1f,
        1f, 1f
    )

    init {
        if (filter is GPUImageFilterGroup) {
            filter.enableClearColor()
        }
    }

    open fun adjustImageScaling() {
        val tempCubeMatrix = cubeMatrix
        if (tempCubeMatrix == null || disableMatrix) {
            adjustBaseImageScaling()
            return
        }
        val outputWidth = outputWidth
        val outputHeight = outputHeight
        // Returns with the buffers untouched until every size is known.
        if (imageWidth <= 0 || imageHeight <= 0 || outputWidth <= 0 || outputHeight <= 0) {
            return
        }


        /*
                    x' [ 1, 0, 1,][ X,]
                    y' [ 0,-1, 1,][ Y,]
            the y is inverted here to convert image coordinate system to monitor coordinate system in projection coordinate system
         */

        temMatrix.apply {
            // Maps a corner from clip space to image pixels with y down, applies the matrix, then
            // maps output pixels back to clip space. Example: image 100x50, output 100x100,
            // identity matrix: (-1,-1) goes to pixel (0,50) and then (-1,0), and (1,1) goes to
            // (100,0) and then (1,1). The image fills the top half at its pixel size.
            reset()
            postScale(
                1f,
                -1f,
                0f,
                0f,
            )
            postTranslate(
                1f,
                1f,
            )
            // set input size
            postScale(
                imageWidth / 2f,
                imageHeight / 2f,
                0f,
                0f,
            )
            //apply modify by matrix
            postConcat(tempCubeMatrix)
            //set output bounds
            postScale(
                2f / outputWidth,
                2f / outputHeight,
                0f,
                0f,
            )
            postTranslate(-1f, -1f)
            postScale(1f, -1f, 0f, 0f)

            // The destination comes first, so results land in cube and CUBE stays the source.
            mapPoints(cube, CUBE)
        }

        glCubeBuffer.clear()
        glCubeBuffer.put(cube).position(0)
        glTextureBuffer.clear()
        // Orientation comes only from the matrix, so the texture coordinates are reset to the
        // unrotated set.
        glTextureBuffer.put(TextureRotationUtil.TEXTURE_NO_ROTATION).position(0)
        notifyInputSizeChange()
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        super.onSurfaceChanged(gl, width, height)
        // The served renderer scales with its own private adjustImageScaling; this one's follows.
        adjustImageScaling()
    }

    override fun onDrawFrame(gl: GL10?) {
        // Clearing every frame makes any area outside the mapped quad show the clear color.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        // Queued tasks run before the draw so their changes reach this frame; the surface texture
        // updates only after the draw and the end tasks.
        runAll(runOnDraw)
        filter.onDraw(glTextureId, glCubeBuffer, glTextureBuffer)
        runAll(runOnDrawEnd)
        surfaceTexture?.updateTexImage()
    }

    /**
     * Repeats the init step so a group set later gets the same call.
     */
    override fun setFilter(filter: GPUImageFilter) {
        if (filter is GPUImageFilterGroup) {
            filter.enableClearColor()
        }
        super.setFilter(filter)
    }

    /**
     * With no matrix nothing is redone, even when disableMatrix changed.
     */
    fun updateBuffer() {
        if (cubeMatrix != null) {
            adjustImageScaling()
        }
    }
}
