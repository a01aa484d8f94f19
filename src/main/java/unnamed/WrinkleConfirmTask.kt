package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The wrinkle brush's confirm (BodyBeautifyFragment4.onOperationApplied, after the base's unlock
 * check, with a stroke made): ActionSuspendLambda's last kind (15: an editor host, its input and
 * the photo) moved here, its steps under the body screen's names. WorkBlock 9 (nowhere) is read
 * as the save on IO: the wrinkle step (WrinkleRemovalOperate, GpuBitmapBlendFilter, whose source
 * is the brush's mask; nothing else sets it) and the photo with the layer merged in; then the
 * screen's stack takes the step, the photo takes the merged result, and the editor closes
 * (finishEdit), as WhitenConfirmTask does.
 */
class WrinkleConfirmTask(
    private val host: BodyBeautifyFragment4,
    private val input: BrushLayer,
    private val image: Paintable
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // DispatcherHolder.DEFAULT / IoDispatcher.INSTANCE / ContextSwitch.runWith: the work on IO.
        val (operation, merged) = withContext(Dispatchers.IO) {
            val step = GpuBitmapBlendFilter().setSourceBitmap(input.layer?.bitmap)
            step to input.mergeLayers(image, input.cachedBitmap)
        }
        val stack = BodyBeautifyOperateStack.helper.obtain()
        stack.beginOperate(host.canvasState)
        stack.currentOperate.emit = operation
        merged?.bitmap?.let { host.canvasState.setBitmap(it) }
        host.dismissPanel()
    }
}
