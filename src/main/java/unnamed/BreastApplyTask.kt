package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * BodyBeautifyFragment3's confirm (onOperationApplied, after the base's unlock check; launched on
 * the main dispatcher): PipelineCoroutine case 12 (applyBeautyBitmap, the overlay as its
 * ImageProcessor and the editor as its BeautyPanel), its steps under the body screen's
 * names. processor.process: the photo drawn through the overlay's mesh; ApplyBeautyTask 5:
 * that mesh's step goes onto the screen's stack over the photo, as the slim editor's
 * (MeshConfirmTask); drawRender.setBitmap: the photo takes the result. A null result changes
 * nothing. The editor's completion (its posted busy state cleared, the panel closed) follows.
 */
class BreastApplyTask(
    private val processor: FaceBeautyOverlay,
    private val panel: BodyBeautifyFragment3
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = processor.sourceBitmap() ?: return
        val operate = BitmapMeshOperate().also {
            BaseOperate.logTest(it, MeshSizeBase(source.width, source.height, FaceBeautyOverlay.GRID, FaceBeautyOverlay.GRID, processor.computeMesh(source.width, source.height)))
        }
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
