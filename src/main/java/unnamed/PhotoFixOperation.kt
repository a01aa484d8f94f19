/*
 * Abstract undo/redo command over an ImageFixContent that swaps bitmap states and moves one
 * Operation between this command and the shared GoHdProcessor.operations list. Both undo and redo
 * first call applyBitmapState, which restores the bitmap saved under key and replaces key with a
 * fresh snapshot, so successive calls alternate between two states. undo pops the last operation
 * into the operation field; redo pushes that field back, so a redo only restores an operation
 * after an undo has stored one. The key survives parceling through writeToParcel and
 * readFromParcel.
 */
package unnamed

import android.os.Parcel

abstract class PhotoFixOperation(
    @JvmField var key: String?,
) : Command {

    /**
     * Null until undo runs; redo adds nothing to the shared list while it stays null.
     */
    var operation: Operation? = null

    final override fun getKey(): String? = key

    final override suspend fun undo(target: Any?) {
        undoStep(target as ImageFixContent)
    }

    final override suspend fun redo(target: Any?) {
        redoStep(target as ImageFixContent)
    }

    open fun getStepCount(): Int = 0

    open fun writeToParcel(dest: Parcel) {
        dest.writeString(key)
    }

    open fun readFromParcel(source: Parcel) {
        key = source.readString()
    }

    open suspend fun applyBitmapState(sd: ImageFixContent) {
        // The snapshot is taken before the restore, so it captures the state being replaced.
        val saveSnapshot = sd.saveSnapshot()
        key?.let {
            val bitmap = sd.getHistory().getBitmap(it)
            // If history holds no bitmap for the key, nothing is restored, but key is still
            // replaced by the new snapshot.
            if (bitmap != null) {
                sd.currentBitmaps.put(it, bitmap)
                sd.invalidateView()
            }
        }
        // Swapping key here lets the next undo or redo restore the state captured just above.
        key = saveSnapshot
    }

    private suspend fun undoStep(sd: ImageFixContent) {
        applyBitmapState(sd)
        val operations = GoHdProcessor.operations
        // removeLastItem's result is cast to a nullable Operation, so operation may be null after
        // this.
        operation = ListHelpers.removeLastItem(operations) as Operation?
        val level = LogUtils.config().level
        val mode = LogUtils.config().mode
        if (LogUtils.config().enabled) {
            // Logger state is saved before the call and restored after it
            val savedLevel: Byte
            val savedMode: Byte
            synchronized(LogUtils.config()) {
                savedLevel = LogUtils.config().level
                savedMode = LogUtils.config().mode
            }
            LogUtils.config().level = level
            LogUtils.config().mode = mode
            try {
                LogUtils.debugWithTag(
                    "PhotoFixTransition",
                    "undo: operations size=${operations.size}",
                    operation
                )
            } finally {
                synchronized(LogUtils.config()) {
                    // The saved level and mode are put back only if nothing else changed them
                    // during the log call.
                    if (LogUtils.config().level == level && LogUtils.config().mode == mode) {
                        LogUtils.config().level = savedLevel
                        LogUtils.config().mode = savedMode
                    }
                }
            }
        }
    }

    private suspend fun redoStep(sd: ImageFixContent) {
        applyBitmapState(sd)
        operation?.let {
            // Re-adds the operation removed by the last undo; the field is kept, so a repeated
            // redo would add it again.
            GoHdProcessor.operations.add(it)
        }
        val level = LogUtils.config().level
        val mode = LogUtils.config().mode
        if (LogUtils.config().enabled) {
            val savedLevel: Byte
            val savedMode: Byte
            synchronized(LogUtils.config()) {
                savedLevel = LogUtils.config().level
                savedMode = LogUtils.config().mode
            }
            LogUtils.config().level = level
            LogUtils.config().mode = mode
            try {
                LogUtils.debugWithTag(
                    "PhotoFixTransition",
                    "redo: operations size=${GoHdProcessor.operations.size}",
                    operation
                )
            } finally {
                synchronized(LogUtils.config()) {
                    if (LogUtils.config().level == level && LogUtils.config().mode == mode) {
                        LogUtils.config().level = savedLevel
                        LogUtils.config().mode = savedMode
                    }
                }
            }
        }
    }
}
