/*
 * Clears the editor view's state, renderer and bounds, then recomputes bounds, schedules an update
 * and notifies listeners.
 */
package unnamed

@Suppress("UNUSED_PARAMETER")
private class ResetViewCoroutine(private val view: EditorView) {
    suspend fun resetView() {
        view.release()
        view.setState(null)
        view.renderer = null
        view.bounds.setEmpty()
        view.updateBounds()
        view.updateAsync()
        view.notifyListeners()
    }

    suspend fun refreshView() {
        view.updateAsync()
    }
}
