package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The app's coroutine dispatchers. Only
 * [render] stands here, the one its built callers use (HairStackDetector applies a picked
 * hair colour on it): one lane off the main thread, so the layer's colour steps run one at a time
 * and in order (a reading).
 */
object AppDispatchers {
    private val renderLane: CoroutineDispatcher = Dispatchers.Default.limitedParallelism(1)

    @JvmStatic
    fun render(): CoroutineDispatcher = renderLane
}
