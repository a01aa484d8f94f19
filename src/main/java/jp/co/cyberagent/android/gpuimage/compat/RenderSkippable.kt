package jp.co.cyberagent.android.gpuimage.compat

/**
 * Implemented by render stages that can skip rendering.
 */
fun interface RenderSkippable {
    /**
     * A true result means this stage does not render.
     */
    fun shouldSkipRender(): Boolean
}
