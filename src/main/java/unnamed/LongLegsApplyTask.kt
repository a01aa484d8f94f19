package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The long legs' confirm (BodyBeautifyFragment8 kind 2, after the base's unlock check; launched on
 * the main dispatcher): PipelineCoroutine's applyBackgroundColor, under the body
 * screen's names. The controller's layer (exportLayer: its stretches as PullLongLegsData) is drawn
 * by PullLongLegsOperate off the main thread; that step goes onto the screen's stack and the photo
 * takes the result. With nothing to export the photo stays. The panel then closes.
 */
class LongLegsApplyTask(
    private val controller: PullLongLegsTouchProxy,
    private val fragment: BodyBeautifyFragment8
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val exported = controller.exportLayer()
        val source = (fragment.canvasState.image as? BitmapDrawProxy)?.bitmap
        if (exported != null && source != null) {
            val operate = PullLongLegsOperate()
            BaseOperate.logTest(operate, exported)
            val layer = withContext(Dispatchers.IO) {
                GpuFilterContext(null, source).use { context ->
                    operate.dealWith(context, false)
                    context.result
                }
            }
            if (layer != null) {
                BodyBeautifyOperateStack.helper.obtain().pushOperate(fragment.canvasState, operate)
                fragment.canvasState.setBitmap(layer)
            }
        }
        EventBusHelper.postFalse()
        fragment.dismissPanel()
    }
}
