package unnamed

import kotlinx.coroutines.delay

suspend fun delayedUpdate(target: StateController, source: BodyBeautifyFragment, scope: CoroutineScope4) {
    // The wait is cancellable, and cancelling during it skips seekTo.
    delay(100L)
    target.seekTo(source.selectedFilter, scope)
}
