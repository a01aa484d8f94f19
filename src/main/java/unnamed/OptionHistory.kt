package unnamed

import java.util.LinkedList

/**
 * The undo and redo stacks of Option steps (the skin-tone mask history, SequenceComparator): undo
 * takes the last step back and keeps it for redo, redo applies it again.
 */
open class OptionHistory<T> {
    @JvmField val undoStack = LinkedList<Option<T>>()
    @JvmField val redoStack = LinkedList<Option<T>>()

    suspend fun undo(target: T) {
        val step = undoStack.pollLast() ?: return
        step.undo(target)
        redoStack.add(step)
    }

    suspend fun redo(target: T) {
        val step = redoStack.pollLast() ?: return
        step(target)
        undoStack.add(step)
    }

    fun release() {
        undoStack.clear()
        redoStack.clear()
    }
}
