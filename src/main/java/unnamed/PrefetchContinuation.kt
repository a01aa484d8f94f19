/*
 * Suspending extensions: one updates a view model's bus executor on the Main dispatcher before
 * recording a "prefetch" undo action; the others sync or refresh state, push current text and
 * selection into an optional measure state, then mark completion.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MakeupEditViewModel.prefetchBus() {
    withContext(Dispatchers.Main) {
        updateBusExecutor()
    }
    UndoRedoManager.recordAction(bus) { "prefetch" }
}

suspend fun TextFieldSelectionNode.refreshSelection() {
    selectionState.sync()
    if (measureState != null) {
        measureState!!.update(selectionState.textState.currentValue().text, selectionState.textState.currentValue().selection)
    }
    selectionState.isReady.setValue(true)
}

suspend fun ShapeRenderer.refreshClassification() {
    refresh()
    val selection = currentSelection()
    if (selection != null && measureState != null) {
        measureState!!.update(selection.first, selection.second.value)
    }
    done = true
}
