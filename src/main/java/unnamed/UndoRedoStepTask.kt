package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * UndoRedoFragment's undo and redo (was LaunchedSuspendBlock(this, null, 0 / 1), which exists
 * nowhere): the newest step of one history runs against the tool and moves to the other history.
 * A step is an ImageUndoAction, which swaps the state it holds with the tool's, so running it
 * again reverses it.
 */
class UndoRedoStepTask(
    private val fragment: UndoRedoFragment,
    private val redo: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val step: suspend (Any?) -> Any? = { entry ->
            val action = entry as ImageUndoAction
            action.execute(fragment)
            action
        }
        if (redo) fragment.getViewModel().redo(step) else fragment.getViewModel().undo(step)
    }
}
