package unnamed

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The face filter's save (BodyBeautifyFragment.onOperationApplied, after the base's unlock
 * check): StateMachineCoroutine case 28 (submitMask, the editor as SegmentMaskPanel and its
 * FaceData as MaskRequest), its steps under the body screen's names. The filter's step
 * (the screen stack's FuCurrencyOperate: FilterRenderTask type 8, whose data is FaceData) goes
 * onto the screen's stack over the photo, the photo takes its result, and the editor closes.
 */
open class FaceFilterSaveTask(
    private val panel: BaseComposeEditor,
    private val controller: BeautyFilterController,
    private val binder: FilterBinder<*>
) : suspend (CoroutineScope) -> Unit {
    constructor(panel: BodyBeautifyFragment, binder: FilterBinder<*>) : this(panel, panel.viewModel, binder)

    override suspend fun invoke(scope: CoroutineScope) {
        // renderSession().readyGate: the step is submitted only after the preview's render ends.
        (controller.resultHelper.value as JobRunner).awaitQuietly()
        // RenderTaskGroup 29: the step, with the binder's values kept under its key.
        val operation = withContext(Dispatchers.IO) { BaseOperate.logTest(FilterRenderTask(8), binder) }
        // The submit tracker's operation: the screen's stack takes the step, as the slim editor's.
        BodyBeautifyOperateStack.helper.obtain().pushOperate(panel.canvasState, operation)
        onSubmit(operation)
        // layerStack.apply(maskLayer): the photo becomes the step's result.
        val source = (panel.canvasState.image as? BitmapDrawProxy)?.bitmap
        if (source != null) {
            val result = withContext(Dispatchers.Default) {
                GpuFilterContext(null, source).use { context ->
                    context.extras[OffScreenGLSurfaceHelper::class.java.name] = controller.glSurfaceHelper.value
                    operation.dealWith(context, false)
                    context.result
                }
            }
            panel.canvasState.setBitmap(result)
        }
        // layerStack.history().record(1, "maskKey", null): the view's mask key cleared after the step.
        panel.canvasState.cache.putValue(1, "maskKey", null)
        // refreshPreview(): the editor leaves the photo view, which redraws with the new photo.
        panel.dismissPanel()
    }

    /** Between the stack's take and the photo's: nothing for the face filter (the wrinkle editor's save logs the step). */
    protected open fun onSubmit(operation: BaseOperate) {
    }
}
