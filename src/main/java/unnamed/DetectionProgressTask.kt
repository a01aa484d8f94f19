package unnamed

import kotlin.coroutines.Continuation

/**
 * The detection session's progress callback for a SkinToneEditor (kind 12, the one case the tree
 * makes): each state the session reports becomes the editor's detectionState, and the editor counts
 * as detecting while the state is PendingState.
 */
class DetectionProgressTask(
    val editor: SkinToneEditor,
    completion: Continuation<Unit>?,
    val kind: Int,
) : suspend (Any) -> Unit {
    override suspend fun invoke(state: Any) {
        editor.detectionState.value = state
        editor.isDetecting.value = state === PendingState
    }
}
