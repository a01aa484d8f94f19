/*
 * Renders a skin-tone filter onto a SkinMaskResult's input bitmap as a conflating coroutine cycle
 * task. provideContext and provideParameter supply each run's inputs, and onRun delegates to
 * renderSkinTone, which throws through checkNotNull when rendering yields nothing. During each
 * render the helper's bitmap pool is swapped for this task's own pool and restored afterwards. The
 * last successfully rendered context is kept so onStop can trim its helper and clear its pool.
 */
package unnamed

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.CoroutineConflateCycleTask
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import jp.co.cyberagent.android.gpuimage.PingPongBitmapPool

class SkinToneRenderTask(
    private val contextProvider: ContextProvider3,
    private val parameterProvider: SuspendBlock3,
) : CoroutineConflateCycleTask<Any, TaskParameter, TaskSuccessPayload>() {
    /**
     * Set only after a render succeeds, so onStop trims only a helper that actually rendered.
     */
    private var lastContext: Any? = null

    private val bitmapPoolState = LazyValue({ PingPongBitmapPool() }, null)

    /**
     * Renders the skin tone onto the context's bitmap, using this task's
     * bitmap pool for the duration of the render.
     */
    private suspend fun renderSkinTone(
        context: Any,
        parameter: TaskParameter,
    ): TaskSuccessPayload? {
        // Returning null here makes onRun's checkNotNull throw.
        if (context !is SkinMaskResult) {
            Assertions.reportError("SkinToneTaskContext is not in a success state: $context")
            return null
        }

        val gpuHelper = context.a

        val originalBitmapPool = gpuHelper.getBitmapPool()
        // Swapping in the task's own pool makes every render reuse the same bitmaps, whatever pool
        // the helper held before.
        if (originalBitmapPool != bitmapPoolState.value) {
            gpuHelper.setBitmapPool(bitmapPoolState.value)
        }

        try {
            val resultBitmap =
                gpuHelper.getSafetyResultBitmap(
                    input = context.b,
                    filter = context.d,
                    filterLockBlock = { SkinToneFilterLock(context, parameter).invoke(this) },
                )

            if (resultBitmap == null) {
                error("Failed to render skin tone on the input bitmap.")
            }

            // Recorded only after a non-null bitmap, since the error call above throws before
            // reaching this line.
            lastContext = context

            return TaskSuccessPayload(
                bitmap = resultBitmap,
                renderParameter = parameter,
            )
        } finally {
            // Restore the original bitmap pool if it was changed.
            if (originalBitmapPool != bitmapPoolState.value) {
                gpuHelper.setBitmapPool(originalBitmapPool)
            }
        }
    }

    override suspend fun Any.onRun(
        parameter: TaskParameter,
    ) = checkNotNull(renderSkinTone(this, parameter))

    /**
     * The provider's result is cast unchecked, so a value of another type fails here with a
     * ClassCastException.
     */
    override suspend fun Any.provideParameter() = parameterProvider.run() as TaskParameter

    override suspend fun provideContext() = contextProvider.createInput()

    /**
     * Only the timestamp (by value) and params (by reference) are compared; changes inside params
     * do not count as a new parameter.
     */
    override fun TaskParameter.equalsParameter(
        right: TaskParameter,
    ) = timestamp == right.timestamp && params === right.params

    override suspend fun onStop(result: CoroutineConflateCycleTask.TaskCompletedResult<TaskParameter, TaskSuccessPayload>?) {
        super.onStop(result)

        val context = lastContext
        // If no render has succeeded yet, there is no helper to clean up.
        if (context !is SkinMaskResult) return

        // Failures are logged rather than rethrown, so the stop still completes.
        try {
            context.a.trim()
            context.a.setBitmapPool(null)
        } catch (e: Exception) {
            LogUtils.errorWithTag("SkinToneRenderTask", "Failed to trim OffScreenGLSurfaceHelper", e)
        }
    }

}
