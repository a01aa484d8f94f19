package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.ralbenex.bodybeautify.controller.onekey.data.StyleParameter
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper

/**
 * Stand-in for the one-key style renderer (a GL renderer, not rebuilt here; it exists nowhere in
 * the tree): made by StyleBitmapLayer with the step's layer (its input image), the off-screen GL
 * helper, the default style parameter and the step's data. It draws no style: render() hands the
 * input image on unchanged (kept as cachedResult until the style bitmap changes). Members are the
 * ones the app calls.
 */
class StyleRenderer(
    val context: Context,
    private val layer: () -> GpuFilterContext,
    val helper: () -> OffScreenGLSurfaceHelper,
    val defaults: () -> StyleParameter,
    val data: () -> StyleData
) {
    /** The listener the renderer calls when its style bitmap changes. */
    class Callbacks {
        var onChanged: (() -> Unit)? = null
    }

    var styleBitmap: Bitmap? = null
    var cachedResult: Bitmap? = null
    val callbacks: Lazy<Callbacks> = lazy { Callbacks() }

    fun render(): Bitmap? = cachedResult ?: layer().bitmap.also { cachedResult = it }
}
