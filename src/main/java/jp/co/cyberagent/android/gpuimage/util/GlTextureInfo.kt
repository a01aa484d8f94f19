/*
 * Holds the GL ids and size of a texture with its framebuffer and optional renderbuffer. create
 * makes a texture and an FBO bound to it, and release deletes each id that is not UNSET.
 */
package jp.co.cyberagent.android.gpuimage.util

import jp.co.cyberagent.android.gpuimage.modified.OpenGlUtils

data class GlTextureInfo(
    val texId: Int = UNSET,
    val fboId: Int = UNSET,
    val rboId: Int = UNSET,
    val width: Int = UNSET,
    val height: Int = UNSET,
) {
    /**
     * A default instance holds only UNSET ids, so release deletes nothing.
     */
    fun release() {
        if (texId != UNSET) {
            OpenGlUtils.deleteTexture(texId)
        }

        if (fboId != UNSET) {
            OpenGlUtils.deleteFbo(fboId)
        }

        if (rboId != UNSET) {
            OpenGlUtils.deleteRbo(rboId)
        }
    }

    companion object {
        private const val UNSET = -1

        /**
         * rboId stays UNSET here, so release frees only the texture and FBO.
         */
        fun create(width: Int, height: Int): GlTextureInfo {
            val texId = OpenGlUtils.createTexture(width, height, false)
            val fboId = OpenGlUtils.createFboForTexture(texId)
            return GlTextureInfo(
                texId = texId,
                fboId = fboId,
                width = width,
                height = height,
            )
        }
    }
}
