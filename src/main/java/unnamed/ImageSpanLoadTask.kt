/*
 * Runs the cutout step for one bitmap and applies the outcome to the editor. On success, it resets
 * the outline record to external-stroke mode and marks the service as refreshing. It then shows
 * the frame proxy, loads the processed bitmap and, in edit mode, sends a filter-change event. On a
 * failure other than cancellation, it dismisses the hint on Main and may restart the cutout. The
 * processing Result is returned unchanged either way.
 */
package unnamed

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageSpanLoadTask(
    private val viewModel: AiCutoutViewModel,
    private val cutoutBitmap: Bitmap,
    private val outlineSource: LazyValue<CutoutHintFloat>,
    private val coroutineScope: CoroutineScope,
    private val activity: FragmentActivity,
    private val showCutoutHintFloat: CutoutHintFloat
) {
    suspend fun run(): Result<Bitmap> {
        val executeBitmap = viewModel.processBitmap(cutoutBitmap, null)

        if (executeBitmap.isSuccess) {

            val eventGpuFrameFilterChanged: IGpuFrameFilterChangeEvent? =
                if (!viewModel.editorController.isEditThisMode) null else {
                    withContext(Dispatchers.IO) {
                        IGpuFrameFilterChangeEvent()
                    }
                }

            val currentModel = viewModel.editorState
            currentModel.run {
                imageSpanOutlineRecord.run {
                    filter = null
                    brush = null
                    operateMode = ImageSpanOperateMode.STROKE_FROM_EXTERNAL
                    // Filter and brush are cleared and the mode is set before onOutlineLoaded sees
                    // the record.
                    onOutlineLoaded(currentModel)
                }
                viewModel.commodityService.isRefreshing.value = true
                gpuFrameDrawProxy.isVisible = true
                // isSuccess ensures getOrNull holds a non-null Bitmap.
                loadBitmap(executeBitmap.getOrNull()!!, true)
                // The event is sent only after the new bitmap is loaded.
                if (eventGpuFrameFilterChanged != null) {
                    viewModel.editorController.onEvent(eventGpuFrameFilterChanged)
                }
            }
        }

        // This runs on success too, but does nothing there because exceptionOrNull is null.
        processException(executeBitmap)
        return executeBitmap
    }

    private suspend fun processException(result: Result<Bitmap>) {
        result.exceptionOrNull()?.let { exception ->
            if (exception !is CancellationException) {
                // The hint is read lazily, and only when an error occurs.
                val hint = outlineSource.value
                val processedSuccessfully = withContext(Dispatchers.Main) {
                    hint.callOnDismiss()
                }

                // The cutout restarts only if callOnDismiss reports true.
                if (processedSuccessfully) {
                    viewModel.startCutout(coroutineScope, activity, showCutoutHintFloat)
                }
            }
        }
    }
}
