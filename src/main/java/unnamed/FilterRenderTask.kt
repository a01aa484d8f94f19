/*
 * Renders a GPU filter over a context's bitmap and hands the result to the canvas. drawOnCanvas
 * casts the incoming params to a filter binder and delegates to renderFilter. renderFilter takes
 * an off-screen GL helper from the context's extras, builds or binds a filter, renders, stores the
 * bitmap in the context and points the canvas at it. createData picks the parameter object from
 * the task's type code.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import beautyengine.BeautyParams
import com.ralbenex.bodybeautify.controller.face.FaceData
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class FilterRenderTask(
    val type: Int
) : BaseOperate() {


    /**
     * The params passed here must be a FilterBinder, or the cast throws ClassCastException.
     */
    override suspend fun drawOnCanvas(
        bitmap: GpuFilterContext,
        canvasBitmap: Canvas,
        paint: Paint,
        g: FilterParams
    ): Any? = renderFilter(bitmap, canvasBitmap, g as FilterBinder<*>)

    private suspend fun renderFilter(
        context: GpuFilterContext,
        canvas: Canvas,
        binder: FilterBinder<*>
    ) {
        val source = context.bitmap
        // The helper must already be in extras under the helper class's name; otherwise
        // requireNotNull throws IllegalArgumentException.
        val helper = requireNotNull(context.extras[OffScreenGLSurfaceHelper::class.java.name]) {
            OffScreenGLSurfaceHelper::class.java.name + " is null"
        } as OffScreenGLSurfaceHelper
        val isBeauty = binder is BeautyParams
        try {
            // Beauty params clear whatever filter the helper holds and bind a fresh BeautyFilter;
            // any other binder builds its own filter.
            val filter: GPUImageFilter = if (binder is BeautyParams) {
                helper.clearFilter()
                BeautyFilter(true).also { binder.bindFilter(it) }
            } else {
                binder.createAndBindFilter()
            }
            val result: Bitmap? = helper.getSafetyResultBitmap(
                source,
                filter,
                renderFrameCount = if (isBeauty) 1 else 2
            )
            // A null result is raised as an exception, so setResult is skipped while the finally
            // block still runs.
            if (result == null) {
                throw NullPointerException("\u6ee4\u955c\u7ed3\u679c\u4e3a\u7a7a")
            }
            context.setResult(result)
        } finally {
            // the beauty filter is shared on the helper, so release it even on failure
            if (isBeauty) {
                // NonCancellable lets this suspending cleanup finish even when the coroutine has
                // been cancelled.
                withContext(NonCancellable) {
                    helper.clearFilter()
                }
            }
        }
        // This is reached only after a successful render, and it reads context.bitmap after
        // setResult has run.
        canvas.setBitmap(context.bitmap)
    }


    override fun createData(): FilterParams {
        // Only codes 0, 2, 5 and 8 are supported; any other type throws NotImplementedError when
        // its data is created.
        return when (type) {
            0 -> BeautyParams()
            2 -> ParameterGroupData()
            5 -> FloatState().apply {
                value = 0f
            }

            8 -> FaceData()
            else -> throw NotImplementedError()
        }
    }

    override fun getMaxSize(): Int {
        return 4500
    }

    /**
     * Both transform paths wrap the same value in a DelayState unchanged.
     */
    override suspend fun onTransform(l: Long) = DelayState(l)

    override suspend fun onTransformSuspend(l: Long) = DelayState(l)
}
