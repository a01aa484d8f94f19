package unnamed

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * The skin editor's apply (BeautySkinController.onOperationApplied, after the base's unlock check):
 * StateMachineCoroutine case 14 (the editor as BeautyFragment), its steps under the body
 * screen's names, as the face filter's FaceFilterSaveTask (case 28). The values the filter last drew
 * become the screen stack's step (FilterRenderTask type 0) over the photo, the photo takes its
 * result, and the editor closes; a failure goes to the editor's onError.
 */
class SkinApplyTask(private val fragment: BeautySkinController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Rendering waits until the session reports ready: the preview's render ends first.
            val helper = fragment.gpuImageHelper
            (helper.resultHelper.value as JobRunner).awaitQuietly()
            // The render session: the current photo, its cached output dropped.
            val source = (fragment.canvasState.image as? BitmapDrawProxy)?.bitmap
            helper.cachedResult = null
            val params = requireNotNull(fragment.beautyFilter.outputParams?.c())
            // SuspendTaskGroup 17: the step, with the values kept under its key.
            val operation = withContext(Dispatchers.IO) { BaseOperate.logTest(FilterRenderTask(0), params) }
            // The submit tracker's operation: the screen's stack takes the step.
            BodyBeautifyOperateStack.helper.obtain().pushOperate(fragment.canvasState, operation)
            // A null render fails here with IllegalArgumentException. The catch below passes it to
            // onError.
            val layer = requireNotNull(source?.let {
                withContext(Dispatchers.Default) {
                    GpuFilterContext(null, it).use { context ->
                        context.extras[OffScreenGLSurfaceHelper::class.java.name] = helper.glSurfaceHelper.value
                        operation.dealWith(context, false)
                        context.result
                    }
                }
            }) {
                "Beauty render produced no bitmap"
            }
            // layerStack.apply(layer): the photo becomes the step's result.
            fragment.canvasState.setBitmap(layer)
            // layerStack.history().record(1, "maskKey", null): the view's mask key cleared, as
            // SkinToneApplyTask does.
            fragment.canvasState.cache.putValue(1, "maskKey", null)
            // refreshPreview(): the editor leaves the photo view, which redraws with the new photo.
            fragment.dismissPanel()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            fragment.onError(e)
        } finally {
            fragment.applying = false
            (fragment.stateLazy.value as LoadingDialog).dismiss()
        }
    }
}
