package unnamed

import kotlin.coroutines.Continuation

/**
 * The detection session's progress callback for a SkinToneEditor (kind 12, the one case the tree
 * makes): each state the session reports becomes the editor's detectionState (its dialogs read it;
 * the editor's isDetecting is its redo state, which the mask history sets).
 */
class DetectionProgressTask(
    val editor: SkinToneEditor,
    completion: Continuation<Unit>?,
    val kind: Int,
) : suspend (Any) -> Unit {
    override suspend fun invoke(state: Any) {
        editor.detectionState.value = state
    }
}
