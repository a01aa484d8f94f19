// Stand-in (stubs/): members of the app's modified GPUImage that the served
// jp.co.cyberagent.android:gpuimage 2.1.0 keeps private or lacks, written over the served classes.
// OffScreenGLSurface and OffScreenGLSurfaceHelper call them on the GL thread.
package jp.co.cyberagent.android.gpuimage

import android.opengl.GLES20
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

private fun field(name: String) =
    GPUImageRenderer::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The renderer's current filter (a private field in the served renderer). */
val GPUImageRenderer.filter: GPUImageFilter
    get() = field("filter").get(this) as GPUImageFilter

/** Deletes the image texture now (the served deleteImage queues the same for the next frame). */
fun GPUImageRenderer.deleteImageOnGL() {
    val textureId = field("glTextureId")
    val id = textureId.getInt(this)
    if (id != -1) {
        GLES20.glDeleteTextures(1, intArrayOf(id), 0)
        textureId.setInt(this, -1)
    }
}

/** Destroys the filter's GL program now. */
fun GPUImageRenderer.deleteFilterOnGL() {
    filter.destroy()
}

/** Initialises the filter's GL program now, before the first frame. */
fun GPUImageRenderer.prepareOnGL() {
    filter.ifNeedInit()
}
