/*
 * Runs mask follow-up work for a controller state picked by stateIndex; states 2 and 3 also
 * refresh undo/redo state, and unlisted states just call saveMaskIfNeeded.
 */
package unnamed

suspend fun maskUpdateCoroutine(controller: BrushController, stateIndex: Byte) {
    when (stateIndex.toInt()) {
        1 -> {
            val layerManager: WindowStackView = controller.layerManager()
            // With no current window, state 1 returns without saving.
            if (layerManager.currentWindowOrNull == null) return
            // The listener is detached while deselecting and saving, so those changes never reach
            // controller::onChange, then reattached.
            layerManager.onChangeListener = null
            layerManager.setSelected(null)
            controller.saveMaskIfNeeded()
            controller.layerManager().onChangeListener = controller::onChange
            return
        }
        2 -> {
            EventBusHelper.postBoolean(false)
            controller.updateUndoRedoState()
            controller.saveMaskIfNeeded()
            EventBusHelper.postFalse()
            return
        }
        3 -> {
            controller.updateUndoRedoState()
            controller.saveMaskIfNeeded()
            return
        }
        else -> {
            controller.saveMaskIfNeeded()
        }
    }
}
