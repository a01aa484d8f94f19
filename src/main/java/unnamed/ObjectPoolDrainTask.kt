/*
 * Moves the newest command between the undo and redo stacks of holder.transitions. Type 0 undoes
 * the last undo entry and moves it to redo. Any other type redoes the last redo entry and moves it
 * to undo.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * Task for managing undo/redo operations on EditHistory.
 */
internal class ObjectPoolDrainTask(
    val type: Byte,
    val holder: TransitionPusher,
    val request: MaskOverlayController
) {
    suspend fun run(): Command? {
        val editHistoryMgr = holder.transitions
        val pushStack = if (type == 0.toByte()) editHistoryMgr.undoStack else editHistoryMgr.redoStack
        val popStack = if (type == 0.toByte()) editHistoryMgr.redoStack else editHistoryMgr.undoStack

        if (pushStack.isEmpty()) return null
        return try {
            val last = pushStack.last()
            last.takeIf { type == 0.toByte() }?.undo(request) ?: last.takeIf { type != 0.toByte() }?.redo(request)
            // The stacks change only after undo or redo returns, so a failure leaves both stacks
            // as they were and the result is null.
            pushStack.removeLast()
            popStack.add(last)
            editHistoryMgr.refreshFlags()
            last
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) { null }
    }
}
