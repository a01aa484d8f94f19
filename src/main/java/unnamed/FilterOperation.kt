package unnamed

import android.graphics.Bitmap
import android.graphics.PointF
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter

class FilterOperation(
    private val argument: Any?,
    private val type: Byte,
) : ImageOperation2 {

    /**
     * Type 0 is the optimization operation and reads OptimizationParams; any other type is the vignette
     * and reads ColorHolder.
     */
    override fun name(): String =
        when (type) {
            0.toByte() -> "OptimizationOperation"
            else -> "VignetteOperation"
        }
    override suspend fun process(
        bitmap: Bitmap,
        helper: OffScreenGLSurfaceHelper,
    ): Bitmap? {
        return when (type) {
            0.toByte() -> {
                val filterParams = argument as OptimizationParams
                // Only filter types 2 to 7 have a step; any other type returns the input bitmap
                // unrendered.
                val imageStep = when (filterParams.type) {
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
                        return bitmap
                }

                // The filter is reconfigured only when the requested intensity differs from the
                // step's current one.
                if (imageStep.intensity != filterParams.opacity) {
                    imageStep.intensity = filterParams.opacity
                    val currentFilter = imageStep.filterLazy.value as GPUImageFilter
                    imageStep.update(
                        currentFilter,
                        imageStep.intensity,
                    )
                }

                // Zero intensity skips rendering and returns the input bitmap itself.
                if (imageStep.intensity == 0.0f) {
                    return bitmap
                }

                // Only GPU steps get applyFilter before the shared render below.
                if (imageStep is GpuFilterStep) {
                    imageStep.applyFilter(
                        bitmap,
                        helper,
                    )
                }

                val imageFilter = imageStep.filterLazy.value as GPUImageFilter

                (helper.getSafetyResultBitmap(
                    bitmap,
                    imageFilter,
                )).let {
                    // A failed render is logged as a warning and yields null rather than throwing.
                    if (it == null) {
                        LogUtils.warn(
                            "result bitmap is null",
                        )
                        return null
                    }
                    it
                }
            }

            else -> {
                val colorHolder = argument as ColorHolder
                val vignetteFilter = GPUImageVignetteFilter()
                vignetteFilter.setVignetteCenter(
                    PointF(
                        colorHolder.centerX,
                        colorHolder.centerY,
                    ),
                )
                // Colour components are passed in red, green, blue order.
                vignetteFilter.setVignetteColor(
                    floatArrayOf(
                        colorHolder.red,
                        colorHolder.green,
                        colorHolder.blue,
                    ),
                )
                vignetteFilter.setVignetteStart(
                    colorHolder.start,
                )
                vignetteFilter.setVignetteEnd(
                    colorHolder.end,
                )
                (helper.getSafetyResultBitmap(
                    bitmap,
                    vignetteFilter,
                )).let {
                    // Unlike the optimization branch, a failed vignette render goes through
                    // Assertions.fail before null is returned.
                    if (it == null) {
                        Assertions.fail(
                            "VignetteOperation render failed",
                        )
                        return null
                    }

                    it
                }
            }
        }
    }
}
