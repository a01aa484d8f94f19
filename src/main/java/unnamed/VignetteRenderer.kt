package unnamed

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import kotlinx.coroutines.CoroutineScope

/**
 * VignetteEditTool's render queue: the source bitmap, the latest vignette parameters (data) and
 * the GL helper the preview is rendered with. renderPreview queues a VignetteRenderTask on its
 * RenderScope; the tool's dispose releases all of it.
 */
class VignetteRenderer(scope: CoroutineScope) {
    @JvmField
    var tool: VignetteEditTool? = null

    @JvmField
    var source: Bitmap? = null

    @JvmField
    var bitmapPool: StackBitmapPool? = null

    @JvmField
    val surfaceHelper: Lazy<OffScreenGLSurfaceHelper> = lazy { OffScreenGLSurfaceHelper() }

    /** The last rendered preview. */
    @JvmField
    var output: Bitmap? = null

    @JvmField
    val renderScope: Lazy<RenderScope> = lazy { RenderScope(scope) }

    @JvmField
    var pendingRequest: RenderRequest? = null

    @JvmField
    var data: VignetteData? = null
}
