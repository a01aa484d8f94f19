/*
 * Handles one pointer gesture by launching BeautifyCoroutine with a shared AdRef and reading
 * events until one of two things happens. If the coroutine stored a change, the current changes
 * are consumed and dragPointer follows that pointer with the owner's reorder callbacks.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.ui.input.pointer.PointerEventPass

class ProcessingLambda(
  private val scope: CoroutineScope,
  private val owner: LazyReorderState
) : suspend (PointerInputScopeImpl) -> Unit {

  override suspend fun invoke(pointerScope: PointerInputScopeImpl) {
    var job: Job? = null
    try {
      val collector = AdRef()
      job = scope.launch(block = BeautifyCoroutine(owner, pointerScope, collector, null, 22))
      var changes: List<PointerInputChange>
      // Wait until a single pointer goes up or the launched coroutine has stored a change
      do {
        pointerScope.awaitPointerEvent(PointerEventPass.Main)
        changes = pointerScope.currentEvent.changes
      } while ((changes.size != 1 || !changes[0].changedToUp()) && collector.element == null)
      // An empty collector means the pointer lifted first, so no drag starts.
      val start = collector.element as PointerInputChange? ?: return
      for (i in changes.indices) {
        changes[i].consume()
      }
      pointerScope.dragPointer(
        start.id,
        ReorderCallback(owner, 0),
        ReorderCallback(owner, 1),
        ReorderDragCallback(owner, 0)
      )
    } finally {
      // Runs on every exit, including the early return and cancellation, so the helper coroutine
      // never outlives the gesture.
      job?.cancel(null)
    }
  }
}
