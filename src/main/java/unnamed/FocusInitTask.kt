package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A focus step's preparation on the main thread (KeyedImageLoader): the engine's result is built
 * before the step saves it.
 */
class FocusInitTask(val renderer: SliderRenderer, completion: Continuation<Unit>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        renderer.rebuildCache()
    }
}
