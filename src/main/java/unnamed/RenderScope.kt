package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A latest-wins render queue: state holds the newest RenderRequest, and the job (RenderLoop, started
 * by the first request) runs each request's task, dropping one still running when a newer comes.
 */
class RenderScope(@JvmField val scope: CoroutineScope) {
    @JvmField
    var job: Job? = null

    /** Starts with an empty request (no task) that equals no parameters. */
    @JvmField
    val state: Lazy<MutableStateFlow<RenderRequest>> = lazy {
        MutableStateFlow(RenderRequest(Any(), EmptyCoroutineContext, null))
    }
}
