package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * OptimizationFilter.dispose's GL teardown (kind 2, the one kind called), launched on the filter
 * helper's own dispatcher once its GL helper exists: destroys that OffScreenGLSurfaceHelper.
 */
class BitmapFilterTask(
    private val helper: BitmapFilterHelper,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        helper.glSurfaceHelper.value.destroy()
    }
}
