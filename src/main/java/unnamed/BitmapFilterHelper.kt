package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.Executors
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * OptimizationFilter's preview renderer (its getOrCreateFilter): each params value set on
 * paramsState is rendered (on the helper's own thread, which the GL work keeps to) from the content
 * as it was when the tool first rendered, and handed to the tool's applyResult.
 */
class BitmapFilterHelper(
    context: Context,
    val owner: ImageFixFragment,
    val tool: OptimizationFilter
) {


    /**
     * Starts with filter type 0 at intensity 0.
     */
    @JvmField
    val paramsState = MutableStateFlow(OptimizationParams(0, 0.0f))

    /** The one thread the GL helper is used and torn down on. */
    @JvmField
    val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    // context and start are left to their defaults
    @JvmField
    val renderJob = owner.lifecycleScope.launch {
        paramsState.collect(FilterParamsCollector(this@BitmapFilterHelper))
    }

    /** The content the filters are applied to, cached by the first render. */
    var sourceBitmap: Bitmap? = null

    /** One step per filter type, kept so that its intensity is pushed only on a change. */
    private val effects = HashMap<Int, ImageStep?>()

    // 加载gpuImage
    @JvmField
    val glSurfaceHelper = lazy { OffScreenGLSurfaceHelper() }

    private fun findEffect(type: Int): ImageStep? = effects.getOrPut(type) { FilterOperation.stepFor(type) }

    suspend fun applyFilter(
        filter: OptimizationParams,
    ) {
        try {
            // The first call caches the content's bitmap in sourceBitmap. Later
            // calls reuse that source, so each filter is applied to the original and not to the
            // previous result.
            var bitmap: Bitmap? = sourceBitmap
            if (bitmap == null) {
                bitmap = tool.getImageFixContent().getManipulatedContent()
                sourceBitmap = bitmap
            }
            // A missing or recycled bitmap is skipped without showing anything.
            if (bitmap == null || bitmap.isRecycled) {
                return
            }
            val effect = findEffect(filter.type)
            if (effect == null) {
                tool.applyResult(filter, bitmap)
                return
            }
            val intensity = filter.opacity
            // Intensity is pushed to the GPU filter only when it changed.
            if (effect.intensity != intensity) {
                effect.intensity = intensity
                effect.update(effect.filterLazy.value as GPUImageFilter, intensity)
            }
            // Zero intensity shows the unfiltered bitmap.
            if (effect.intensity == 0.0f) {
                tool.applyResult(filter, bitmap)
                return
            }
            val result = withContext(dispatcher) {
                if (effect is GpuFilterStep) {
                    effect.applyFilter(bitmap, glSurfaceHelper.value)
                }

                val helper = glSurfaceHelper.value
                helper.getSafetyResultBitmap(bitmap, effect.filterLazy.value as GPUImageFilter)
            }
            // A null result leaves the display unchanged.
            if (result != null) {
                tool.applyResult(filter, result)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            LogUtils.error(e)
        }
    }
}
