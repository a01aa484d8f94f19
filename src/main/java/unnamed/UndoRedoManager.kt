/*
 * Keeps undo and redo stacks with the newest entry at the head and publishes whether each is
 * non-empty through two LiveData values. New entries go onto the undo stack and drop the redo
 * history; undo and redo move the head entry across through a transform run on the IO dispatcher.
 * Every change ends with updateAvailability, whose postValue allows calls from any thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.LinkedList

abstract class UndoRedoManager : HasTwoSources {
    val undoHistory = LinkedList<Any?>()
    val redoHistory = LinkedList<Any?>()

    private val _undoAvailable by lazy { MutableLiveData<Boolean>() }
    private val _redoAvailable by lazy { MutableLiveData<Boolean>() }

    fun hasNoHistory(): Boolean = undoHistory.isEmpty() && redoHistory.isEmpty()

    fun updateAvailability() {
        _undoAvailable.postValue(undoHistory.isNotEmpty())
        _redoAvailable.postValue(redoHistory.isNotEmpty())
    }

    companion object {
        @JvmStatic
        fun consumeAllMatching(items: LinkedList<Any?>, predicate: (Any?) -> Boolean): Boolean {
            try {
                val snapshot = items.toList()
                items.clear()
                var allMatched = true
                for (entry in snapshot) {
                    if (!predicate(entry)) allMatched = false
                }
                return allMatched
            } catch (e: Exception) {
                LogUtils.error(e)
            }
            return true
        }
    }

    fun addEntry(entry: Any?) {
        undoHistory.push(entry)
        redoHistory.clear()
        this.updateAvailability()
    }

    open suspend fun recordAction(consumer: (Any?) -> Boolean) {
        withContext(Dispatchers.IO) {
            // Every undo entry goes to the consumer and the stack is emptied, off the main thread.
            consumeAllMatching(undoHistory, consumer)
        }
        this.updateAvailability()
    }

    suspend fun pushUndoEntry(entry: Any?, consumer: (Any?) -> Boolean) {
        undoHistory.push(entry)
        // Redo entries are consumed only when there are some, which avoids a dispatcher switch.
        if (!redoHistory.isEmpty()) withContext(Dispatchers.IO) {
            consumeAllMatching(redoHistory, consumer)
        }
        this.updateAvailability()
    }

    // Pops the newest item of source, maps it off the main thread and pushes the result onto target
    private suspend fun transferItems(
        source: LinkedList<Any?>,
        target: LinkedList<Any?>,
        mapper: (suspend (Any?) -> Any?),
    ) {
        try {
            if (source.isEmpty()) return
            val item = source.pop()
            val mapped = try {
                withContext(Dispatchers.IO) { mapper(item) }
            } catch (e: Exception) {
                // The item goes back on its own stack before the error is logged, so a failed
                // transform leaves both stacks as before.
                source.push(item)
                throw e
            }
            target.push(mapped)
        } catch (e: Exception) {
            LogUtils.error(e)
        }
        this.updateAvailability()
    }

    /**
     * undo pops from undoHistory and pushes onto redoHistory. redo does the reverse.
     */
    suspend fun undo(transform: suspend (Any?) -> Any?) =
        transferItems(undoHistory, redoHistory, transform)

    suspend fun redo(transform: suspend (Any?) -> Any?) =
        transferItems(redoHistory, undoHistory, transform)

    fun clearHistory() {
        undoHistory.clear()
        redoHistory.clear()
        this.updateAvailability()
    }

    override fun primary() = _undoAvailable
    override fun secondary() = _redoAvailable
}
