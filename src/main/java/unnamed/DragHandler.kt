package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * An editor content with its own undo and redo, which suspend until the step is done
 * (TransformableContentView.onApplyClick and onRedoAction run them from the toolbar).
 */
interface DragHandler {
    /** Undo. */
    suspend fun drag(): Any?

    /** Redo. */
    suspend fun dragSuspend(): Any?
}

/**
 * The toolbar's undo (redo = false) or redo on [owner], launched on the editor's lifecycle scope:
 * the bus is told false, the step runs, then [target] is redrawn and the bus told false again
 * (InvalidateCoroutine's body, a coroutine-lambda copy, as a suspend lambda).
 */
fun dragTask(owner: DragHandler, target: TransformableContentView, redo: Boolean): suspend CoroutineScope.() -> Unit = {
    EventBusHelper.postBoolean(false)
    if (redo) owner.dragSuspend() else owner.drag()
    target.invalidate()
    EventBusHelper.postFalse()
}
