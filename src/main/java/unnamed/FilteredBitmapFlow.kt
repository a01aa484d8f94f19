/*
 * Wraps an upstream flow so each emitted value goes to a BitmapFilterEmitter, which is given the
 * bitmap, off-screen GL helper, filter group and render settings along with the downstream
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.FlowCollector

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import jp.co.cyberagent.android.gpuimage.compat.GPUImageFilterGroupCompat

class FilteredBitmapFlow(
    private val upstream: Flow<Any?>,
    private val params: BeautyRenderer,
    private val bitmap: Bitmap,
    private val glHelper: OffScreenGLSurfaceHelper,
    private val filterGroup: GPUImageFilterGroupCompat,
    private val renderConfig: HolderRef
) : Flow<Any?> {
    /**
     * Nothing runs until collect; each call builds a fresh emitter for its collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            BitmapFilterEmitter(
                downstream = collector,
                renderer = params,
                bitmap = bitmap,
                glHelper = glHelper,
                filterGroup = filterGroup,
                renderConfig = renderConfig
            )
        )
    }

}
