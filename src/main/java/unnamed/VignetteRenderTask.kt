package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import kotlinx.coroutines.CoroutineScope

/**
 * One vignette preview: renders the source with data's start, end, centre and colour through the
 * renderer's GL helper (its bitmap pool supplies the output) and shows the result as the tool's
 * pending result. A failed render leaves the last preview.
 */
class VignetteRenderTask(
    private val renderer: VignetteRenderer,
    private val source: Bitmap,
    private val data: VignetteData,
    private val tool: VignetteEditTool,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val filter = tool.vignetteFilter ?: GPUImageVignetteFilter().also { tool.vignetteFilter = it }
        filter.setVignetteCenter(PointF(data.vignetteCenterX, data.vignetteCenterY))
        val color = data.vignetteColor
        filter.setVignetteColor(floatArrayOf(Color.red(color) / 255.0f, Color.green(color) / 255.0f, Color.blue(color) / 255.0f))
        filter.setVignetteStart(data.vignetteStart)
        filter.setVignetteEnd(data.vignetteEnd)
        val result = renderer.surfaceHelper.value.getSafetyResultBitmap(source, filter) ?: return
        renderer.output = result
        tool.pendingResult = BitmapDrawProxy(result)
        tool.invalidate()
    }
}
