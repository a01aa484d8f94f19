package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * BrushShape's confirm (onOperationApplied, after the base's unlock check; launched on the main
 * dispatcher): Action case 5's block (ShapeAction kind 3, a name nowhere) under the body screen's
 * names, in the form of the other editors' confirms (BreastApplyTask). The crop drawing's result
 * (buildCropResult) is kept as the stack's CropOperate (CropSizer.prepareCrop), the photo is drawn
 * through it (BaseOperate.drawOnCanvas: rotate, flip, crop), the step goes onto the screen's stack
 * and the photo takes the result. A null result changes nothing.
 */
class CropApplyTask(
    private val panel: BrushShape,
    private val crop: CropDrawProxy
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = (panel.canvasState.image as? BitmapDrawProxy)?.bitmap ?: return
        val operate = CropSizer().prepareCrop(crop.buildCropResult())
        val bitmap = withContext(Dispatchers.Default) {
            GpuFilterContext(null, source).use { context ->
                operate.dealWith(context, false)
                context.result
            }
        }
        if (bitmap != null) {
            BodyBeautifyOperateStack.helper.obtain().pushOperate(panel.canvasState, operate)
            panel.canvasState.setBitmap(bitmap)
        }
    }
}
