/*
 * Maps an input texture id to the texture id to use instead.
 */
package jp.co.cyberagent.android.gpuimage.compat

fun interface TextureTransform {
    fun transformTexture(inputTexture: Int): Int
}
