package cameraview

import androidx.camera.core.CameraSelector
import filter.CameraFilter
import java.nio.FloatBuffer
import jp.co.cyberagent.android.gpuimage.OnInputSizeChangeListener
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import unnamed.FaceUnityBeautyFilter

/**
 * The camera preview's filter: the image filter draws the camera's texture, and the face beauty
 * (FaceUnityBeautyFilter) runs over it. With beauty off (the shutter's press-to-compare) only the
 * image filter draws. After a capture the image filter is taken out onto the renderer, and a new
 * one takes its place here.
 */
class BeautyFilter(private var beautyEnabled: Boolean) : GPUImageFilterGroup(), OnInputSizeChangeListener {

    private val beauty = FaceUnityBeautyFilter(0)

    init {
        addFilter(CameraFilter())
        addFilter(beauty)
    }

    /** The front camera's frames are mirrored for the face beauty, the back camera's are not. */
    fun setFacing(lensFacing: Int) {
        beauty.frameInput.config.mirror = if (lensFacing == CameraSelector.LENS_FACING_FRONT) 1 else 0
    }

    /** True once the face beauty has been set up on the GL thread. */
    fun isBeautySupported(): Boolean = beauty.isConfigured

    fun setBeautyEnabled(enable: Boolean) {
        beautyEnabled = enable
    }

    fun takeImageFilter(): CameraFilter = filters[0] as CameraFilter

    /** Puts a new image filter in place of the one taken, so the taken one is no longer this group's to destroy. */
    fun clearImageFilter() {
        filters[0] = CameraFilter()
        updateMergedFilters()
    }

    override fun onInputSizeChanged(width: Int, height: Int) {
        beauty.onInputSizeChanged(width, height)
    }

    override fun onDraw(textureId: Int, cubeBuffer: FloatBuffer, textureBuffer: FloatBuffer) {
        if (beautyEnabled) {
            super.onDraw(textureId, cubeBuffer, textureBuffer)
        } else {
            runPendingOnDrawTasks()
            filters[0].onDraw(textureId, cubeBuffer, textureBuffer)
        }
    }
}
