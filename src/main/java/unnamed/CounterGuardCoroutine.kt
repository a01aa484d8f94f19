/*
 * Scrolls two album selection states back to index 0 while a shared counter is raised by one; the
 * finally block lowers it again, clamped at zero.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

class CounterGuardCoroutine(
    private val first: AlbumSelectionState,
    private val second: AlbumSelectionState,
    private val counter: MutableIntState
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        counter.intValue += 1
        try {
            first.scrollToIndex(0)
            second.scrollToIndex(0)
        } finally {
            counter.intValue = (counter.intValue - 1).coerceAtLeast(0)
        }
    }
}
