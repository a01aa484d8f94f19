package unnamed

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.CoroutineConflateCycleTask
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import jp.co.cyberagent.android.gpuimage.PingPongBitmapPool

internal class SkinToneRenderTask(
    private val contextProvider: ContextProvider3,
    private val parameterProvider: SuspendBlock3,
) : CoroutineConflateCycleTask() {
    private var lastContext: TaskContext? = null

    private val bitmapPoolState =
        LazyValue(
            creator = { PingPongBitmapPool(10) },
            destroyAction = null,
        )

    /**
     * Renders the skin tone onto the context's bitmap, using this task's
     * bitmap pool for the duration of the render.
     */
    private suspend fun renderSkinTone(
        context: TaskContext,
        parameter: TaskParameter,
    ): TaskSuccessPayload? {
        // Any other context is reported through the assertion and yields no payload.
        if (context !is SkinMaskResult) {
            Assertions.check(context, "SkinToneTaskContext is not in a success state: ")
            return null
        }

        val gpuHelper = context.a

        val originalBitmapPool = gpuHelper.bitmapPool
        // Lend this task's pool to the helper for this render only.
        if (originalBitmapPool != bitmapPoolState.value) {
            gpuHelper.bitmapPool = bitmapPoolState.value
        }

        try {
            val resultBitmap =
                gpuHelper.getSafetyResultBitmap(
                    originalBitmap = context.b,
                    outputSize = context.d,
                    token = null,
                    maxRetries = 1,
                    isReuse = false,
                    getBitmap = { helper, token ->
                        helper.renderSkinTone(
                            source = context.b,
                            outputSize = context.d,
                            skinMask = context.c,
                            strength = parameter.a,
                            skinToneColor = parameter.b,
                            detailCorrection = parameter.c,
                            mapMode = parameter.d,
                            segments = parameter.e,
                            seed = parameter.f,
                            monoCreativeParams = parameter.h,
                            token = token,
                        )
                    },
                )

            if (resultBitmap == null) {
                // Throwing here still runs the finally block, so the helper gets its own pool
                // back.
                error("Failed to render skin tone on the input bitmap.")
            }

            // Recorded only after a successful render, so onStop trims the helper that last
            // rendered.
            lastContext = context

            return TaskSuccessPayload(
                bitmap = resultBitmap,
                renderParameter = parameter,
            )
        } finally {
            // Restore the original bitmap pool if it was changed.
            if (originalBitmapPool != bitmapPoolState.value) {
                gpuHelper.bitmapPool = originalBitmapPool
            }
        }
    }

    override suspend fun onRun(
        context: TaskContext,
        parameter: TaskParameter,
    ) = renderSkinTone(context, parameter)

    override suspend fun provideParameter(context: TaskContext) = parameterProvider.run()

    override suspend fun provideContext() = contextProvider.getContext()

    /**
     * Only a (by value) and b (by reference) are compared; changes to the other fields do not
     * count as a new parameter.
     */
    override fun equalsParameter(
        old: TaskParameter,
        new: TaskParameter,
    ) = old.a == new.a && old.b === new.b

    override suspend fun onStop(result: CoroutineConflateCycleTask.TaskCompletedResult) {
        super.onStop(result)

        val context = lastContext
        if (context !is SkinMaskResult) return

        // A failed trim is only logged, so stopping always finishes.
        try {
            context.a.trim()
            // Detach this task's pool so the helper no longer holds it after stopping.
            context.a.bitmapPool = null
        } catch (e: Exception) {
            LogUtils.errorWithTag("SkinToneRenderTask", "Failed to trim OffScreenGLSurfaceHelper", e)
        }
    }

}
