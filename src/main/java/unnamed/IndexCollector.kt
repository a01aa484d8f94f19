/*
 * Turns each emitted index into a scroll. For a non-null index, and only while guard is zero or
 * below, it saves the first visible index in owner.secondary and picks a position in indices. If
 * that position differs from owner.tertiary, it is stored through setIntValue2, the list animates
 * there, and the earlier value is put back if the scroll throws.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

import androidx.compose.runtime.MutableIntState
import java.util.ArrayList

class IndexCollector(
    private val owner: PipelineHolder,
    private val source: AlbumSelectionState,
    private val indices: ArrayList<Int>,
    private val flow: AlbumSelectionState,
    private val guard: MutableIntState,
    private val variant: Byte,
) : FlowCollector<Int?> {
    override suspend fun emit(index: Int?) {
        if (index != null && guard.intValue <= 0) {
            val viewpoint = source.firstVisibleIndex()
            owner.secondary.intValue = viewpoint
            // With indices [0, 5, 12] and index 7, the last entry not above 7 is at position 1; an
            // index below every entry gives -1, which is clamped to 0.
            val target = (indices.indexOfLast { it <= index }).let { if (it < 0) 0 else it }
            if (target != owner.tertiary.intValue) {
                val previous = owner.tertiary.intValue
                owner.setIntValue2(target)
                try {
                    animateScrollToIndex(flow, target, 0)
                } catch (e: Exception) {
                    // A failed or interrupted scroll (a user's drag cancels it) keeps the old
                    // target; only the collector's own cancellation goes on.
                    owner.setIntValue2(previous)
                    currentCoroutineContext().ensureActive()
                }
            }
        }
    }
}
