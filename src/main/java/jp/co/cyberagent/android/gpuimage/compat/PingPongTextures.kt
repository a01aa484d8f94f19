/*
 * Holds two GL textures of one size and returns them in turn from acquire, recreating any whose
 * size no longer matches; clear releases both and restarts the rotation at slot 0.
 */
package jp.co.cyberagent.android.gpuimage.compat

import jp.co.cyberagent.android.gpuimage.util.GlTextureInfo

internal class PingPongTextures {
    
    private val textures = arrayOfNulls<GlTextureInfo>(2)
    private var nextIndex = 0
    
    fun acquire(width: Int, height: Int): GlTextureInfo {
        val current = textures[nextIndex]
        // A size change goes through reset, which rewinds nextIndex to 0, so the first texture
        // handed out after a resize is always slot 0.
        if (current == null || current.width != width || current.height != height) {
            reset(width, height)
        }
        val result = textures[nextIndex]!!
        nextIndex = (nextIndex + 1) % textures.size
        return result
    }
    
    fun clear() {
        textures.forEachIndexed { index, texture ->
            texture?.release()
            textures[index] = null
        }
        nextIndex = 0
    }
    
    fun reset(width: Int, height: Int) {
        textures.forEachIndexed { index, texture ->
            if (texture == null || texture.width != width || texture.height != height) {
                texture?.release()
                textures[index] = GlTextureInfo.create(width, height)
            }
        }
        nextIndex = 0
    }
}
