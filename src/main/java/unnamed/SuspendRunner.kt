/*
 * Dispatches on the state byte: 0 and 1 run the owner's invalidation auto-closer, and any other
 * value syncs its triggers.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendRunner(
    private val owner: RoomInvalidationTracker,
    private val state: Byte
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (state) {
            0.toByte(), 1.toByte() -> owner.invalidationAutoCloser.execute()
            else -> owner.syncTriggers()
        }
    }
}
