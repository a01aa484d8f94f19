package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The correction tool's apply step (given nowhere; MapOverlayView.onConfirmFix starts it with the
 * matrix its overlay built): the corrected photo is rendered off the main thread, then the tool
 * confirms through the base's confirm step (its unlock check; onAfterUnlock shows the result) and
 * the same correction is queued for the HD photo, as VignetteEditTool queues its step.
 */
object CorrectionApply {
    @JvmStatic
    fun launch(tool: MapOverlayView, pipeline: CorrectionPipeline): Job =
        tool.withLock().launch(Dispatchers.IO) {
            val result = pipeline.renderToBitmap(BitmapDrawProxy(tool.imageFixContent.manipulatedContent))
            withContext(Dispatchers.Main) {
                tool.pendingResult = result
                MapOverlayView.callSuperConfirmFix(tool)
                GoHdProcessor.operations.add(CorrectionOperation(pipeline))
            }
        }
}
