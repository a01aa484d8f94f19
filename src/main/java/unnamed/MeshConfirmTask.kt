package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The slim editor's confirm (BodyBeautifyFragment5.onOperationApplied; ToggleAction kind 29 in its
 * callers). The content's mesh becomes the screen's mesh
 * step (createMeshResult: a BitmapMeshOperate), pushed onto the screen's stack over the image it
 * changes. The photo is drawn through it for the preview, and the panel closes. It runs after the
 * base's unlock check, as every editor's apply does.
 */
class MeshConfirmTask(
    private val content: MeshWarpController,
    private val editor: BodyBeautifyFragment5
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val host = content.stateHolder
        val operate = content.createMeshResult()
        val source = (host.image as? BitmapDrawProxy)?.bitmap
        if (source != null) {
            editor.pushMeshStep(operate)
            val result = withContext(Dispatchers.Default) {
                GpuFilterContext(null, source).use { context ->
                    operate.dealWith(context, false)
                    context.result
                }
            }
            host.setBitmap(result)
        }
        EventBusHelper.postFalse()
        editor.dismissPanel()
    }
}
