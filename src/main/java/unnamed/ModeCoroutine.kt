/*
 * Sets the edit state's selector UI state on the holder's dispatcher: mode 0 enters, and any other
 * mode exits.
 */
package unnamed

import kotlinx.coroutines.withContext

private suspend fun AlbumItem.ModeCoroutine(mode: Byte) {
    withContext(CoroutineScopeHolder2.dispatcher) {
        // With no edit state, nothing changes.
        val editState = this@ModeCoroutine.editState ?: return@withContext
        if (mode == 0.toByte()) {
            editState.mode.selectorUiState = SelectorUiState.Enter
        } else {
            editState.mode.selectorUiState = SelectorUiState.Exit
        }
    }
}
