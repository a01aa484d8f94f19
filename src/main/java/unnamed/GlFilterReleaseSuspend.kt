package unnamed

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import kotlinx.coroutines.CoroutineScope

// mode 0 clears the helper's filter, any other mode trims it
internal fun glFilterReleaseSuspend(
    mode: Byte,
    gpuHelper: OffScreenGLSurfaceHelper,
): suspend CoroutineScope.() -> Unit =
    if (mode == 0.toByte()) {
        { gpuHelper.clearFilter() }
    } else {
        { gpuHelper.trim() }
    }
