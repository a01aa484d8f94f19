/*
 * Starts gesture collection for action. Kind 0 runs it per gesture through
 * Gestures.forEachGesture; any other kind casts hub to PointerEventSource and awaits its events.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LaunchedCollector(
    private val hub: SwitchFunction3,
    private val action: GestureHandler,
    private val kind: Byte,
) {
    suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                Gestures.forEachGesture(hub, GestureLoopBlock(scope, action, null))
            }

            else -> {
                (hub as PointerEventSource).awaitEvents(EventScopeBlock(scope, action, null))
            }
        }
    }
}
