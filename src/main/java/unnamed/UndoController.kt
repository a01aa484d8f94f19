/*
 * Keeps an editor's undo and redo history as stacks of checkpoint names, each naming a bitmap of
 * the current image content stored in a disk cache. Creating a checkpoint saves the bitmap, pushes
 * its name, clears the redo stack and the label, then recomputes the studio state's undo, redo,
 * reset and clear flags from stack emptiness. The history stack is built on first use. Toggling,
 * clearing, undo and redo all return early while the studio state is loading, and undo and redo
 * run their steps in its lifecycle scope.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Undo/Redo management controller
 *
 * Handles undo/redo operations, checkpoint creation, and history management
 */
class UndoController(val editor: EditorHost) : DialogActions {

    /**
     * Built on first access through history, and UndoNameProvider receives this controller.
     */
    val historyLazy: Lazy<HistoryStack> = lazy(UndoNameProvider(this))
    var active: Boolean = false

    /**
     * Get history items synchronously
     */
    override val items: List<String>
        get() = ListUtils.copyOf(history.undoStack)

    /**
     * Get current undo count
     */
    override val count: Int
        get() = history.undoStack.size

    /**
     * @return the studio state's sortParams flag
     */
    override fun isReady(): Boolean {
        val host = editor
        return host.studioState().sortParams
    }

    /**
     * @return whether the controller is active
     */
    override fun isActive(): Boolean {
        return active
    }

    /**
     * Synchronize state to StudioState
     */
    fun syncState() {
        val state = editor.studioState()
        state.setUndoEnabled(canUndo())
        // Reset follows undo availability, while clear follows either stack being non-empty.
        state.setRedoEnabled(!history.redoStack.isEmpty())
        state.setClearEnabled(hasHistory())
        state.setResetEnabled(canUndo())
    }

    val history: HistoryStack
        get() = historyLazy.value

    override suspend fun resolve(): String? {
        val state = editor.studioState()
        // Names are unique only to the millisecond, so two checkpoints in one millisecond share a
        // key.
        val checkpointName = "if-undo-" + System.currentTimeMillis()

        DiskCache.open("tem").putBitmap(checkpointName, state.getImageFixContent().toBitmap())
        // The bitmap is written first in the caller's context; the stack and flag changes then run
        // on the main dispatcher.
        withContext(Dispatchers.Main) {
            history.apply {
                label = null
                undoStack.push(checkpointName)
                redoStack.clear()
            }
            state.setResetEnabled(canUndo())
            state.setClearEnabled(hasHistory())
            state.setUndoEnabled(canUndo())
            // Redo is off because the new checkpoint has just emptied the redo stack.
            state.setRedoEnabled(false)
        }
        return checkpointName
    }

    /**
     * Takes the same checkpoint steps as resolve, all on the calling thread with no dispatcher
     * switch.
     */
    override fun getTag(): String {
        val state = editor.studioState()
        val checkpointName = "if-undo-" + System.currentTimeMillis()

        val bitmap: Bitmap = state.getImageFixContent().toBitmap()
        DiskCache.open("tem").putBitmap(checkpointName, bitmap)

        history.apply {
            label = null
            undoStack.push(checkpointName)
            redoStack.clear()
        }

        state.setResetEnabled(canUndo())
        state.setClearEnabled(hasHistory())
        state.setUndoEnabled(canUndo())
        state.setRedoEnabled(false)


        return checkpointName
    }

    override fun release() {
        // No-op
    }

    override fun updateActive(isChecked: Boolean) {
        val host = editor
        val state = host.studioState()

        if (state.getLoadingState()) return

        if (isChecked) {
            // Only enabling is throttled; disabling applies at once.
            ThrottleUtils.throttle(100L)
        }

        this.active = isChecked
        state.invalidate()
    }

    override fun resetActive() {
        active = false
    }

    override fun hasUndo(): Boolean {
        return canUndo()
    }

    override fun isLocked(): Boolean {
        return false
    }

    override fun canUndo(): Boolean {
        return !history.undoStack.isEmpty()

    }

    override fun hasHistory(): Boolean {
        return canUndo() || !history.redoStack.isEmpty()
    }

    override fun clearHistory(includeDelay: Boolean) {
        val host = editor
        val state = host.studioState()

        if (state.getLoadingState()) return

        // With includeDelay, the clear first passes through the 100L throttle.
        if (includeDelay) {
            ThrottleUtils.throttle(100L)
        }

        // Clear both stacks
        history.apply {
            undoStack.clear()
            redoStack.clear()
            label = null
        }
        // Both stacks are now empty, so every flag is set false directly.
        state.setUndoEnabled(false)
        state.setRedoEnabled(false)
        state.setResetEnabled(false)
        state.setClearEnabled(false)
    }

    override fun undo() {
        // Check if in loading state
        val state = editor.studioState()
        if (state.getLoadingState()) return

        // The step runs asynchronously, so undo returns before it finishes.
        state.getLifecycleScope().launch {
            runUndoStep(this@UndoController, state)
        }
    }

    override fun redo() {
        // Check if in loading state
        val state = editor.studioState()
        if (state.getLoadingState()) return

        state.getLifecycleScope().launch {
            runRedoStep(this@UndoController, state)
        }
    }
}
