package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The one-key view model's style-row scroll (BeautifyStyleViewModel.styleState, as
 * its callers use it): the panel's SyncScroll keeps the inline style row on a selection made
 * off the row (the history's undo and redo, OneKeyBeautifyFragment.swapStyle, request it), scrolled
 * as a tap on the row scrolls to its item (RatioScroll). The view model makes it as (5, false);
 * what the kind and flag select is not told by the callers, and neither is read.
 */
class BufferQueue(@JvmField val kind: Byte, @JvmField val flag: Boolean) {
    /** The row index to bring into view, null when none is pending. */
    @JvmField
    val request = mutableStateOf<Int?>(null)

    @Composable
    fun SyncScroll(listState: LazyListState, scope: CoroutineScope) {
        val index = request.value
        if (index != null) {
            SideEffect {
                request.value = null
                scope.launch(block = RatioScroll(listState, index))
            }
        }
    }
}
