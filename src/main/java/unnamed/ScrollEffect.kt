package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The mask panel's tab row follows the selected class (MaskPanel's effect, keyed on the index):
 * it scrolls to that tab; the header is item 0, so tab i is item i + 1.
 */
class ScrollEffect(
    private val listState: LazyListState,
    private val selectedIndex: MutableIntState,
    continuation: Continuation<*>?,
    kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(selectedIndex.intValue + 1)
    }
}
