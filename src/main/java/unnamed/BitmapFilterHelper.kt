package unnamed

import android.content.Context
import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

class BitmapFilterHelper(
    context: Context,
    val owner: ArtistBackPressHandler,
    val stateFlow: OptionsState
) : ClickHandler(6) {


    /**
     * Starts with filter type 0 at intensity 0.
     */
    val filterState = createState(OptimizationFilter(0, 0.0f))

    // context and start are left to their defaults (mask 3)
    val job = CoroutineBuilders.launch(
        LifecycleScopes.coroutineScope(owner.lifecycle),
        null,
        null,
        FilterStateLambda(this, null, 1),
        3
    )


    // 加载gpuImage
    val glHelper = lazy(BitmapDecoder(28))

    suspend fun applyFilter(
        filter: OptimizationFilter,
    ) {
        try {
            // The first call caches the editor's bitmap and canvas snapshot in stateFlow. Later
            // calls reuse that source, so each filter is applied to the original and not to the
            // previous result.
            var bitmap: Bitmap? = stateFlow.sourceBitmap
            if (bitmap == null) {
                bitmap = stateFlow.editor().currentBitmap()
                stateFlow.sourceBitmap = bitmap
                stateFlow.sourceState = stateFlow.editor().canvas.snapshot()
            }
            // A missing or recycled bitmap is skipped without showing anything.
            if (bitmap == null || bitmap.isRecycled) {
                return
            }
            val effect = findEffect(filter.getType()) as FilterEffect?
            if (effect == null) {
                stateFlow.showResult(filter, bitmap)
                return
            }
            val intensity = filter.intensity
            // Intensity is pushed to the GPU filter only when it changed.
            if (effect.intensity != intensity) {
                effect.intensity = intensity
                effect.applyIntensity(effect.filter.value as GPUImageFilter, intensity)
            }
            // Zero intensity shows the unfiltered bitmap.
            if (effect.intensity == 0.0f) {
                stateFlow.showResult(filter, bitmap)
                return
            }
            if (effect is PreparedFilterEffect) {
                effect.prepare(bitmap, glHelper.value as OffScreenGLSurfaceHelper)
            }

            val helper = glHelper.value as OffScreenGLSurfaceHelper
            val result = helper.getSafetyResultBitmap(bitmap, effect.filter.value as GPUImageFilter)
            // A null result leaves the display unchanged.
            if (result != null) {
                stateFlow.showResult(filter, result)
            }
        } catch (e: Throwable) {
            LogUtils.error(e)
        }
    }
}
