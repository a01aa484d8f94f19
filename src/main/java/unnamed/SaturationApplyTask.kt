package unnamed

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * The colour tool's brush-size task (SaturationFragment.setBrushSize): the content run through the
 * new saturation filter becomes the mask bitmap that the strokes reveal, set on the main thread,
 * as the brightness tool does with its filter (BrightnessEditor.applyBrightness).
 */
class SaturationApplyTask(
    private val tool: StrokeMaskView,
    private val filter: GPUImageFilter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = tool.getGlHelper().getSafetyResultBitmap(tool.getImageFixContent().getManipulatedContent(), filter)
        if (result != null) {
            withContext(Dispatchers.Main) { tool.setMaskBitmap(result) }
        }
    }
}
