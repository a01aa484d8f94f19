/*
 * Runs one classification refresh for a material key while holding that key's mutex, so loads of
 * the same key never overlap. A thrown failure is recorded in the category's state, and
 * cancellation is rethrown afterwards.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock

class EntryLoadCoroutine(
  private val repository: MakeupMaterialRepository,
  private val key: MaterialKey,
  private val forceRefresh: Boolean,
) {
  suspend fun load() {
    // getValue throws if no mutex exists for the key, so fetchStates must already hold it.
    repository.fetchStates.getValue(key).withLock {
      repository.resolve(key).let { request ->
        try {
          repository.refreshClassification(request, forceRefresh)
        } catch (e: kotlin.Exception) {
          onRefreshFailed(request, e)
        }
      }
    }
  }
  private fun onRefreshFailed(request: RefreshRequest, e: Exception) {
    synchronized(repository.lock) {
      if (!repository.released) {
        // Only record the failure when no newer load of this category has started meanwhile
        if (request.generation == repository.versions.getValue(request.category)) {
          val state = repository.states.getValue(request.category)
          val current = state.value
          // Any failure turns the overlay off. A failureCount of 2 becomes 3 for an ordinary
          // exception. It stays 2 for cancellation, which also clears lastError.
          state.value = current.copy(
            includeOverlay = false,
            lastError = if (e is CancellationException) null else e,
            failureCount = state.value.failureCount + if (e is CancellationException) {
              0L
            } else {
              1L
            }
          )
        }
      }
    }
    if (e is CancellationException) {
      throw e as Throwable
    }
  }
}
