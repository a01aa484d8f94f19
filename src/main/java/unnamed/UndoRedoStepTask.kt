package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * UndoRedoFragment's undo and redo (was LaunchedSuspendBlock(this, null, 0 / 1), which exists
 * nowhere): the view model's emit (undo) or emitAll (redo) runs the newest step of one history
 * against the tool (UndoEntry) and moves it to the other history.
 */
class UndoRedoStepTask(
    private val fragment: UndoRedoFragment,
    private val redo: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (redo) fragment.getViewModel().emitAll(fragment) else fragment.getViewModel().emit(fragment)
    }
}
