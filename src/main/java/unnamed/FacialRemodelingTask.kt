/*
 * Runs a conflating task that renders FacialRemodelingParams into a Bitmap through an off-screen
 * GL helper. provideContext returns the lazily built render context, first moving any pending
 * input and output into it. provideParameter reads parameters on the main dispatcher, and onRun
 * renders them. onStop trims the GL helper only if the context exists. equalsParameter uses sameAs
 * to decide whether parameters are unchanged.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.CoroutineConflateCycleTask
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.TimeSource

internal class FacialRemodelingTask(
     @JvmField val context: Context,
     @JvmField val inputStore: Lazy<*>?,
     @JvmField val outputStore: Lazy<*>?,
     val dispatcherConfig: RenderPipeline
) : CoroutineConflateCycleTask<FacialRemodelingRenderContext, FacialRemodelingParams, Bitmap>() {
    @JvmField val stateFlow = LazyValue(BeautyEngineProvider(false), null)
    /**
     * onStop checks isInitialized, so stopping never builds a context just to trim it.
     */
    @JvmField val lazyRenderer = LazyValue(RemodelingContextFactory(this), null)

     /**
      * Kept until the next provideContext, which attaches it to the context, passes it any stored
      * results, then clears it.
      */
     @JvmField var pendingInput: ResultListener4? = null
     var pendingOutput: Pair<BitmapRenderTask, FaceEffectData>? = null

    override val listenerDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate

    /**
     * Takes the context's renderer and clears it, so it is used on this call only. It renders the
     * input with a callback that applies params to the filter; the debug branch also logs the
     * elapsed time. Logs a failure and returns null when no bitmap comes back.
     */
    suspend fun renderBitmap(renderContext: FacialRemodelingRenderContext, params: FacialRemodelingParams): Bitmap? {
        val input = renderContext.input
        val helper = renderContext.offScreenGLSurfaceHelper
        val filter = renderContext.filter
        val bitmap: Bitmap?

        if (FeatureFlags2.isDebugMode()) {
            var renderedResult: Bitmap? = null
            val start = TimeSource.Monotonic.markNow()

            @Suppress("UNCHECKED_CAST")
            val renderer = renderContext.renderer as (suspend FacialRemodelingFilter.() -> Unit)?
            renderContext.renderer = null

            val callback: suspend FacialRemodelingFilter.() -> Unit = { FaceParamsApplier(this, params).invoke() }
            renderedResult = helper.getSafetyResultBitmapWithPreOnGl(input, filter, null, 1, renderer, callback)

            val elapsed = start.elapsedNow()
            LogUtils.debugWithTag(
                "FacialRemodelingRenderTask",
                "Render time: " + elapsed
            )

            bitmap = renderedResult
        } else {
            @Suppress("UNCHECKED_CAST")
            val renderer = renderContext.renderer as (suspend FacialRemodelingFilter.() -> Unit)?
            renderContext.renderer = null

            val callback: suspend FacialRemodelingFilter.() -> Unit = { FaceParamsApplier(this, params).invoke() }
            bitmap = helper.getSafetyResultBitmapWithPreOnGl(input, filter, null, 1, renderer, callback)
        }

        return bitmap ?: run {
            LogUtils.fail("FacialRemodelingRenderTask: output bitmap is null")
            null
        }
    }

    override fun FacialRemodelingParams.equalsParameter(right: FacialRemodelingParams): Boolean {
        return sameAs(right)
    }

    override suspend fun FacialRemodelingRenderContext.onRun(params: FacialRemodelingParams): Bitmap {
        // checkNotNull turns a null bitmap into an IllegalStateException after renderBitmap has
        // logged it.
        return checkNotNull(renderBitmap(this, params))
    }

    override suspend fun onStop(result: CoroutineConflateCycleTask.TaskCompletedResult<FacialRemodelingParams, Bitmap>?) {
        super.onStop(result)
        if (lazyRenderer.isInitialized()) {
            (lazyRenderer.value as FacialRemodelingRenderContext).also {
                it.offScreenGLSurfaceHelper.trim()
            }
        }
    }

    override suspend fun provideContext(): FacialRemodelingRenderContext {
        val value: FacialRemodelingRenderContext =
            lazyRenderer.value as FacialRemodelingRenderContext

        pendingInput?.let { pending ->
            value.pendingTask = pending
            value.results?.let {
                pending.onListResult(it)
                // Cleared after delivery, so the same results are not passed to the pending
                // listener twice.
                value.results = null
            }
            pendingInput = null
        }

        pendingOutput?.let { output ->
            value.let { smartResult ->
                smartResult.dispatcher = output
                smartResult.filter.previewPair = Pair(smartResult, output)
            }
            pendingOutput = null
        }
        return value
    }

    override suspend fun FacialRemodelingRenderContext.provideParameter(): FacialRemodelingParams {
       // Dispatchers.Main.immediate skips a re-dispatch when the caller is already on the main
       // thread.
       return withContext(Dispatchers.Main.immediate) { RemodelingParamsProvider.provide(dispatcherConfig) }
    }
}
