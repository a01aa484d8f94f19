/*
 * Applies one optimization adjustment to a bitmap on an off-screen GL surface. process casts its
 * argument to OptimizationParams and picks an ImageStep from the params' type through stepFor. It
 * then sets the params' opacity on the step's filter and renders the bitmap through that filter
 * with the helper. An unknown type or a zero intensity returns the input bitmap unchanged, and a
 * null render result returns null.
 */
package unnamed

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

class FilterOperation(
    private val argument: Any?,
    private val type: Byte,
) : ImageOperation2 {

    companion object {
        /** The step of an optimization filter type (BitmapFilterHelper's preview uses the same). */
        @JvmStatic
        fun stepFor(type: Int): ImageStep? = when (type) {
            // Only type 2 gives a SimpleImageStep. Types 3 to 7 give GPU steps with a different
            // index: for example, type 4 gives GpuFilterStep(2) and type 5 gives GpuFilterStep(0).
            // Every other type, including 0 and 1, gives null.
            2 ->
                SimpleImageStep(2)

            3 ->
                GpuFilterStep(3)

            4 ->
                GpuFilterStep(2)

            5 ->
                GpuFilterStep(0)

            6 ->
                GpuFilterStep(4)

            7 ->
                GpuFilterStep(1)

            else ->
                null
        }
    }

    /**
     * Type 0, the optimization operation, reads OptimizationParams (the vignette, once the other type,
     * is VignetteOperation).
     */
    override fun name(): String = "OptimizationOperation"
    override suspend fun process(
        bitmap: Bitmap,
        helper: OffScreenGLSurfaceHelper,
    ): Bitmap? {
        // The constructor's type is never read here, because every value falls into the single
        // else branch.
        return when (type) {
            else -> {
                val filterParams = argument as OptimizationParams
                val imageStep = stepFor(filterParams.type) ?: return bitmap

                // The filter is updated only when the opacity differs from the step's intensity,
                // so an equal value skips update.
                if (imageStep.intensity != filterParams.opacity) {
                    imageStep.intensity = filterParams.opacity
                    val currentFilter = imageStep.filterLazy.value as GPUImageFilter
                    imageStep.update(
                        currentFilter,
                        imageStep.intensity,
                    )
                }

                // A zero intensity skips rendering and returns the caller's bitmap object itself.
                if (imageStep.intensity == 0.0f) {
                    return bitmap
                }

                if (imageStep is GpuFilterStep) {
                    imageStep.applyFilter(
                        bitmap,
                        helper,
                    )
                }

                // This reads the step's filter after any update and after applyFilter, so the
                // render uses the current intensity.
                val imageFilter = imageStep.filterLazy.value as GPUImageFilter

                (helper.getSafetyResultBitmap(
                    bitmap,
                    imageFilter,
                )).let {
                    // A null result is logged, and process returns null rather than the input
                    // bitmap.
                    if (it == null) {
                        LogUtils.warn(
                            "result bitmap is null",
                        )
                        return null
                    }
                    it
                }
            }

        }
    }
}
