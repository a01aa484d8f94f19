package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * BodyBeautifyFragment2's confirm (onOperationApplied, after the base's unlock check;
 * ApplyOperationLambda 8, as the breast editor's apply, BreastApplyTask): the photo warped with
 * the controller's values by the render step, whose mesh
 * goes onto the screen's stack as a mesh step over the photo, and the photo takes the result; then
 * the panel closes. Without a photo, a controller or a mesh nothing is applied. The caller's last
 * argument (false) is read by nothing here.
 */
class FaceWarpApplyTask(
    private val overlay: CanvasOverlay,
    private val panel: BodyBeautifyFragment2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val renderer = overlay.lazyResource.value as FaceWarpRenderer
        val controller = overlay.currentSelection
        val source = renderer.warpedBitmap
        if (controller != null && source != null) {
            val rendered = renderer.render(controller.warpParams())
            val mesh = renderer.lastMesh() as? FullFrame
            if (rendered != null) renderer.recycleBitmap(rendered)
            if (mesh != null) {
                val operate = BitmapMeshOperate().also {
                    BaseOperate.logTest(it, MeshSizeBase(mesh.sourceWidth, mesh.sourceHeight, mesh.meshColumns, mesh.meshRows, mesh.meshData))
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
        panel.dismissPanel()
    }
}
