// Stand-in (stubs/): members of the app's modified GPUImage OpenGlUtils that the served
// jp.co.cyberagent.android:gpuimage 2.1.0 lacks (util/GlTextureInfo.kt calls them): a texture of a
// given size, a framebuffer over it, and their deletion, in plain GLES20. GL work: under Robolectric
// there is no GL context, so none of it runs here.
package jp.co.cyberagent.android.gpuimage.modified

import android.opengl.GLES20

object OpenGlUtils {
    /**
     * An empty RGBA texture of the given size, linear, clamped to its edge. The one caller passes
     * false for the third argument and none says what true changes, so it is not read.
     */
    @JvmStatic
    fun createTexture(width: Int, height: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean): Int {
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0])
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        return ids[0]
    }

    /** A framebuffer with the texture as its colour attachment. */
    @JvmStatic
    fun createFboForTexture(texId: Int): Int {
        val ids = IntArray(1)
        GLES20.glGenFramebuffers(1, ids, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, ids[0])
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texId, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        return ids[0]
    }

    @JvmStatic
    fun deleteTexture(texId: Int) = GLES20.glDeleteTextures(1, intArrayOf(texId), 0)

    @JvmStatic
    fun deleteFbo(fboId: Int) = GLES20.glDeleteFramebuffers(1, intArrayOf(fboId), 0)

    @JvmStatic
    fun deleteRbo(rboId: Int) = GLES20.glDeleteRenderbuffers(1, intArrayOf(rboId), 0)
}
