package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * MultiActionHandler kind 15 (nowhere; SkinToneUiKt.renderPaletteList's LaunchedEffect over the editor's
 * event notifier, the list state and the composition's scope): while the row is shown it binds the notifier,
 * so the editor's one event, the first custom tone (EventPayload kind 2, sent by applyPendingTone), scrolls the
 * row to that new option, the row's second last (the palette option closes it). The binding is cleared when
 * the effect ends. A reading of the effect's arguments and the notifier, whose binding nothing else sets.
 */
class MultiActionHandler(
    private val notifier: EventNotifier, private val scope: CoroutineScope, private val listState: LazyListState, private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        val events = MutableSharedFlow<EventPayload>()
        val binding = EventBinding(effectScope, events)
        notifier.binding = binding
        try {
            events.collect { event ->
                if (event.kind == 2) {
                    val last = listState.layoutInfo.totalItemsCount - 2
                    if (last >= 0) listState.animateScrollToItem(last)
                }
            }
        } finally {
            if (notifier.binding === binding) notifier.binding = null
        }
    }
}
