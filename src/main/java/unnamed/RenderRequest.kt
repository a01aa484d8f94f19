package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** One render queued on a RenderScope: the parameters it renders (data) and the task, run in context. */
class RenderRequest(
    @JvmField val data: Any,
    @JvmField val context: CoroutineContext,
    @JvmField val task: (suspend (CoroutineScope) -> Unit)?,
)
