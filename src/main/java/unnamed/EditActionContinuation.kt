package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The liquify tool's undo (kind 1) and redo (kind 0): one step of the mesh history, then a
 * redraw.
 */
internal class EditActionContinuation(
    private val fragment: LiquifyFragment,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = fragment.liquifyController ?: return
        if (kind == 1.toByte()) controller.saveMeshAsync() else controller.loadMeshAsync()
        fragment.invalidate()
    }
}
