package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Sends the skin-tone page's events (SkinToneEditor.applyPendingTone: the first custom tone) to
 * whoever bound a target; with none bound, nothing is sent.
 */
class EventNotifier {
    var binding: EventBinding? = null
}

/** A bound event target and the scope the events are sent in. */
class EventBinding(val scope: CoroutineScope, val target: MutableSharedFlow<EventPayload>)

/** One event: its kind, its data and a count. */
data class EventPayload(val kind: Int, val data: Any?, val count: Int)
