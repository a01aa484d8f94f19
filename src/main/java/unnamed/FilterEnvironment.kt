package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * What the puzzle's background filter runs with (for
 * BitmapLookupTransformation and LambdaHandler): the context, the slot keeping the last prepared
 * GPU filter for the next call, the GL helper that runs it, and [createRequest], the
 * transformation of a filter item.
 */
class FilterEnvironment(
    @JvmField val context: Context,
    @JvmField val helper: OffScreenGLSurfaceHelper,
    @JvmField val holder: MutableState<GPUImageFilter?>? = null,
) {
    fun createRequest(collection: TimedCollection): BitmapLookupTransformation = BitmapLookupTransformation(collection, this)
}
