package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The muscle editor's apply (MuscleBeautifyController.onOperationApplied): PipelineCoroutine's
 * applyBitmap (kind 26, the brush controller and the editor). The layers are rendered
 * over the photo (renderResult = BrushController.renderMask); a null render changes nothing.
 * ApplyArtistTask 21 is read as the step on the screen's stack on IO, as the brush
 * editors' confirms (WrinkleConfirmTask) have it: the screen's overlay step (OverlayOperate =
 * BitmapBrushLayer) with the rendered bitmap; then the photo takes that bitmap.
 */
class MuscleApplyTask(
    private val controller: BrushController,
    private val editor: MuscleBeautifyController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = controller.renderMask() ?: return
        val operation = withContext(Dispatchers.IO) { BitmapBrushLayer().renderBitmap(bitmap) }
        BodyBeautifyOperateStack.helper.obtain().pushOperate(editor.canvasState, operation)
        editor.canvasState.setBitmap(bitmap)
    }
}
