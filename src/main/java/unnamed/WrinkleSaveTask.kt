package unnamed

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The wrinkle editor's save of its face-filter values (BodyBeautifyFragment4.applyPendingChange,
 * with no brush stroke): StateMachineCoroutine case 15 (submitOperation, the editor as FuMaskPanel
 * and its FaceData as MaskRequest) moved here, its steps under the body screen's names as the
 * face filter's save (case 28, FaceFilterSaveTask) has them.
 */
class WrinkleSaveTask(
    private val panel: BodyBeautifyFragment4,
    private val binder: FilterBinder<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = panel.viewModel
        // renderSession().readyGate: the step is submitted only after the preview's render ends.
        (controller.resultHelper.value as JobRunner).awaitQuietly()
        // SuspendTaskGroup 18 (nowhere): the step, with the binder's values kept under its key
        // (FaceData is the type-8 step's data; a reading).
        val operation = withContext(Dispatchers.IO) { BaseOperate.logTest(FilterRenderTask(8), binder) }
        // The submit tracker's operation: the screen's stack takes the step.
        val stack = BodyBeautifyOperateStack.helper.obtain()
        stack.beginOperate(panel.canvasState)
        stack.currentOperate.emit = operation
        // the logger's mode bytes are restored after the call unless it changed them
        val primaryMode = LogUtils.config().level
        val secondaryMode = LogUtils.config().category
        if (LogUtils.config().enabled) {
            val savedPrimary: Byte
            val savedSecondary: Byte
            synchronized(LogUtils.config()) {
                savedPrimary = LogUtils.config().level
                savedSecondary = LogUtils.config().category
            }
            LogUtils.config().level = primaryMode
            LogUtils.config().category = secondaryMode
            try {
                LogUtils.warn("ComposeFuController", "onSubmit: operate=$operation", panel)
            } finally {
                synchronized(LogUtils.config()) {
                    // The saved modes are put back only if nothing changed them during the call,
                    // so a concurrent change is kept.
                    if (LogUtils.config().level == primaryMode &&
                        LogUtils.config().category == secondaryMode
                    ) {
                        LogUtils.config().level = savedPrimary
                        LogUtils.config().category = savedSecondary
                    }
                }
            }
        }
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
}
