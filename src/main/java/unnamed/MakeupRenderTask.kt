/*
 * Renders makeup onto a face photo as a conflating cycle task. The context and parameter come from
 * the two providers, onRun hands them to runMakeup, and equalsParameter compares parameters by
 * their makeup config maps alone. runMakeup prepares the filter from the config and renders
 * through the context's surface helper, lending it this task's own ping-pong bitmap pool for the
 * duration. The last context that rendered successfully stays in cachedContext, so the filter of
 * the context it replaces can be released. onStop trims the cached helper and detaches its pool,
 * and timing logs under the "Makeup" tag mark each stage.
 */
package unnamed

import jp.co.cyberagent.android.gpuimage.CoroutineConflateCycleTask
import jp.co.cyberagent.android.gpuimage.PingPongBitmapPool
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MakeupRenderTask(
    private val enabled: Boolean,
    private val contextProvider: ContextProvider<MakeupTaskContext>,
    private val parameterProvider: SuspendSource<out MakeupTaskParam?>,
) : CoroutineConflateCycleTask<MakeupTaskContext, MakeupTaskParam, MakeupResult>() {

    /**
     * Created on first use and kept for the task's lifetime, so every render shares one pool.
     */
    private val bitmapPoolLazy = lazy { PingPongBitmapPool() }

    /**
     * Holds the last context that rendered successfully. It is compared by identity to spot a new
     * context, and its filter is released once a newer context replaces it.
     */
    private var cachedContext: MakeupTaskContext? = null

    private suspend fun runMakeup(
        context: MakeupTaskContext?,
        param: MakeupTaskParam?,
    ): MakeupResult {
        // Any other context, including null, throws an IllegalStateException before any rendering.
        if (context !is FilterSuccess) {
            error("MakeupTaskContext is not in a success state: $context")
        }
        // A reset to 0 means the first logElapsed call prints no duration, because durations need
        // lastMillis of at least 1.
        LogClock.lastMillis = 0L
        logElapsed("start run")

        val taskStartNs = System.nanoTime()

        // When no face is found, the input bitmap is returned unchanged with the parameter, and
        // prepare and render are skipped.
        val faceLandmarkResult = context.faceLandmarkResult.takeIf {
            // An empty list means no face detected.
            it.faces.isNotEmpty()
        } ?: return MakeupResult(context.inputBitmap, param)

        val surfaceHelper = context.surfaceHelper
        val inputBitmap = context.inputBitmap
        val filter = context.filter

        // The parameter must not be null once a face is present, or this throws a
        // NullPointerException.
        val prepared = filter.prepare(param!!.makeupConfigMap)
        logElapsed("prepared")

        logWallTime(
            "prepare.total wallMs=",
            taskStartNs,
            "photo=${inputBitmap.width}x${inputBitmap.height}, faces=${faceLandmarkResult.faces.size}"
        )

        // True on the first run, when cachedContext is null, and whenever the context object
        // differs from the last successful one.
        val isMakeupChanged = cachedContext !== context

        val selfPool = surfaceHelper.bitmapPool
        if (selfPool !== bitmapPoolLazy.value) {
            surfaceHelper.bitmapPool = bitmapPoolLazy.value
        }

        val t0 = System.nanoTime()
        val resultBitmap = try {
            surfaceHelper.getSafetyResultBitmap(inputBitmap, filter, null, 1, false) {
                prepared.render(isMakeupChanged, faceLandmarkResult)
            }
        } finally {
            logWallTime("render.total wallMs=", t0)
            logWallTime("task.total wallMs=", taskStartNs)
            logElapsed("render complete")

            // Because this runs in finally, the helper gets its original pool back even when
            // rendering throws.
            if (selfPool !== bitmapPoolLazy.value) {
                surfaceHelper.bitmapPool = selfPool
            }
        }

        // A null bitmap from the helper is turned into an IllegalStateException, and cachedContext
        // is left unchanged.
        if (resultBitmap != null) {
            val previous = cachedContext
            // Only the replaced context's filter is released, so the current filter stays alive
            // for the next run on the same context.
            if (previous !== context && previous is FilterSuccess) {
                previous.filter.release()
            }
            cachedContext = context
            return MakeupResult(resultBitmap, param)
        } else {
            error("Failed to render makeup on the input bitmap.")
        }
    }

    /**
     * Runs [block] when logging is enabled, holding the logger's level and flags for its duration
     * and restoring the previous values afterwards if nobody changed them meanwhile.
     */
    private inline fun withLogConfig(block: () -> Unit) {
        val level = LogUtils.config().level
        val flags = LogUtils.config().flags
        // When logging is disabled the block never runs, so nothing is logged and
        // LogClock.lastMillis is not updated.
        if (!LogUtils.config().enabled) return
        val savedLevel: Byte
        val savedFlags: Byte
        synchronized(LogUtils.config()) {
            savedLevel = LogUtils.config().level
            savedFlags = LogUtils.config().flags
        }
        LogUtils.config().level = level
        LogUtils.config().flags = flags
        try {
            block()
        } finally {
            synchronized(LogUtils.config()) {
                if (LogUtils.config().level == level && LogUtils.config().flags == flags) {
                    LogUtils.config().level = savedLevel
                    LogUtils.config().flags = savedFlags
                }
            }
        }
    }

    /** Logs [message] under the "Makeup" tag with the time elapsed since the previous timed log. */
    private fun logElapsed(message: String) = withLogConfig {
        val currentTimeMillis = System.currentTimeMillis()
        val lastMillis = LogClock.lastMillis
        // For example, lastMillis 1000 and now 1250 gives a 250 ms suffix. A lastMillis of 0, or
        // one later than now, gives no suffix.
        val elapsed = if (1L <= lastMillis && lastMillis <= currentTimeMillis) {
            (currentTimeMillis - LogClock.lastMillis).toDuration(DurationUnit.MILLISECONDS)
        } else {
            null
        }
        val suffix = if (elapsed != null) " -->\u8017\u65f6 : " + elapsed.toString() else ""
        LogUtils.debug("Makeup", message + suffix, *emptyArray<Any?>())
        LogClock.lastMillis = currentTimeMillis
    }

    /** Logs [prefix] followed by the milliseconds passed since [startNs] under the "Makeup" tag. */
    private fun logWallTime(prefix: String, startNs: Long, vararg args: Any?) = withLogConfig {
        // Dividing nanoseconds by 1E06 gives fractional milliseconds as a Double; for example,
        // 2,500,000 ns logs 2.5.
        val wallMs = (System.nanoTime() - startNs) / 1E06
        LogUtils.debug("Makeup", prefix + wallMs, *args)
    }

    override fun equalsParameter(first: MakeupTaskParam, second: MakeupTaskParam): Boolean {
        // Two parameters with equal config maps, as judged by map equals, count as the same
        // parameter.
        return first.makeupConfigMap == second.makeupConfigMap
    }

    override suspend fun onRun(context: MakeupTaskContext?, param: MakeupTaskParam?): MakeupResult? {
        return runMakeup(context, param)
    }

    override suspend fun onStop(completedResult: TaskCompletedResult<MakeupResult>?) {
        super.onStop(completedResult)
        // Nothing is trimmed before the first successful render, because cachedContext is still
        // null.
        val ctx = cachedContext ?: return
        if (ctx !is FilterSuccess) return

        LogUtils.debug("MakeupRenderTask", "onStop: releasing OffScreenGLSurfaceHelper")
        // A failure while trimming is logged and swallowed, so stopping always completes after
        // super.onStop.
        try {
            ctx.surfaceHelper.trim()
            ctx.surfaceHelper.bitmapPool = null
        } catch (e: Exception) {
            LogUtils.error("MakeupRenderTask", "Failed to trim or release OffScreenGLSurfaceHelper", e)
        }
    }

    override suspend fun provideContext(): MakeupTaskContext? =
        contextProvider.load()

    override suspend fun provideParameter(context: MakeupTaskContext?): MakeupTaskParam? =
        parameterProvider.load()
}
