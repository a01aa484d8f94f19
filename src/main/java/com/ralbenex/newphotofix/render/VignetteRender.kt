/*
 * Keeps the vignette settings on the Kotlin side and passes all of them to one native draw call.
 * setParams overwrites every stored field, and draw reads the fields at call time.
 */
package com.ralbenex.newphotofix.render

import renderer.VignetteParams

class VignetteRender {

    private val vignetteParams = VignetteParams()

    /**
     * Every field is assigned, so any argument left out resets to its default instead of keeping
     * its earlier value; for example, setParams(r = 1f) also sets cx back to 0.5.
     */
    fun setParams(
        r: Float = 0f,
        g: Float = 0f,
        b: Float = 0f,
        cx: Float = 0.5f,
        cy: Float = 0.5f,
        start: Float = 0f,
        end: Float = 1f
    ) {
        vignetteParams.r = r
        vignetteParams.g = g
        vignetteParams.b = b
        vignetteParams.cx = cx
        vignetteParams.cy = cy
        vignetteParams.start = start
        vignetteParams.end = end
    }

    /**
     * This is not queued, so it runs the native draw on whatever thread calls it.
     */
    fun draw(isToScreen: Int) =
        glDrawVignette(
            vignetteParams.r,
            vignetteParams.g,
            vignetteParams.b,
            vignetteParams.cx,
            vignetteParams.cy,
            vignetteParams.start,
            vignetteParams.end,
            isToScreen
        )

    external fun glDrawVignette(
        r: Float, g: Float, b: Float,
        cx: Float, cy: Float,
        start: Float, end: Float,
        isToScreen: Int
    )
}
