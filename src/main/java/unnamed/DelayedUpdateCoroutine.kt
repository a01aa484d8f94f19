/*
 * Waits 100 ms, then calls target.seekTo with source's selectedFilter and scope.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

suspend fun delayedUpdate(target: StateController, source: BodyBeautifyFragment, scope: CoroutineScope) {
    delay(100L)
    target.seekTo(source.selectedFilter, scope)
}
