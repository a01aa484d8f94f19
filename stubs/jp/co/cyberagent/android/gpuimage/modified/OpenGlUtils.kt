// Stand-in (stubs/): members of the app's modified GPUImage OpenGlUtils that the served
// jp.co.cyberagent.android:gpuimage 2.1.0 lacks (util/GlTextureInfo.kt calls them): a texture of a
// given size and a framebuffer over it (handed on to the app's stand-in unnamed.FramebufferUtils),
// and their deletion, in plain GLES20. GL work: under Robolectric there is no GL context, so none
// of it runs here.
package jp.co.cyberagent.android.gpuimage.modified

import android.opengl.GLES20
import unnamed.FramebufferUtils

object OpenGlUtils {
    /**
     * An empty RGBA texture of the given size, linear, clamped to its edge. The one caller passes
     * false for the third argument and none says what true changes, so it is not read.
     */
    @JvmStatic
    fun createTexture(width: Int, height: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean): Int =
        FramebufferUtils.createTexture(width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE)

    /** A framebuffer with the texture as its colour attachment. */
    @JvmStatic
    fun createFboForTexture(texId: Int): Int = FramebufferUtils.createFramebuffer(texId)

    @JvmStatic
    fun deleteTexture(texId: Int) = GLES20.glDeleteTextures(1, intArrayOf(texId), 0)

    @JvmStatic
    fun deleteFbo(fboId: Int) = GLES20.glDeleteFramebuffers(1, intArrayOf(fboId), 0)

    @JvmStatic
    fun deleteRbo(rboId: Int) = GLES20.glDeleteRenderbuffers(1, intArrayOf(rboId), 0)
}
