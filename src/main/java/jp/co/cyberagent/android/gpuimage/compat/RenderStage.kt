package jp.co.cyberagent.android.gpuimage.compat

/**
 * A filter entry that renders from an input texture.
 */
interface RenderStage : FilterEntry {
    fun init()
    fun onSizeChanged(width: Int, height: Int)
    /**
     * inputTexture is an Int id of the texture to read from.
     */
    fun render(inputTexture: Int)
    fun release()
}
