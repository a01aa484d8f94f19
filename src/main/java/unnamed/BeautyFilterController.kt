/*
 * Renders a GPU filter off-screen over the image shown in `source` and keeps the output in a
 * reusable draw proxy. `attach` captures the input bitmap and a bitmap pool, and `filterBinder`
 * must be set before any run. `refresh` then launches a job that runs `processBitmap` and passes
 * its output through `deliverResult` to `ensureResultBitmap`. `processAsync` runs the same
 * pipeline inside the caller's coroutine. `release` frees only the output and the bound filter,
 * while `reset` tears down all state, so `attach` and a new binder are needed again.
 */
package unnamed

import android.graphics.Bitmap
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import jp.co.cyberagent.android.gpuimage.PingPongBitmapPool
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

class BeautyFilterController(
    val source: ZoomableImageView,
    lifecycleHolder: LifecycleHolder,
) {
    /**
     * Set by `attach` and cleared by `reset`; `refresh` and `processAsync` do nothing while it is
     * null.
     */
    var callback: GpuFilterSource? = null
    /**
     * Created on each `attach` that finds an image and shared with the off-screen helper;
     * `release` returns the output bitmap to it.
     */
    var bitmapPool: PingPongBitmapPool? = null
    /**
     * The unfiltered input for every run, taken from the source's image in `attach`.
     */
    var resultBitmap: Bitmap? = null
    /**
     * Reused across runs by `ensureResultBitmap` through `setBitmap` rather than replaced.
     */
    var cachedResult: BitmapDrawProxy? = null
    @JvmField
    var filterBinder: FilterBinder<*>? = null
    @JvmField
    var boundFilter: GPUImageFilter? = null
    /**
     * Survives `release` so that `reset` can still ask the helper to clear this filter.
     */
    var lastFilter: GPUImageFilter? = null
    // Set by the face filter's slider listeners (BeautifyCallback) once the level changes.
    var modified = false
    // LazyFactory2 case 5: a helper is created and cached under the class name only
    // when the key is absent. A value of the wrong type is replaced only for this call; the cache
    // keeps the old entry.
    val glSurfaceHelper = LazyValue({
        // The helper lives in the source view's cache under its class name, so every lookup under
        // that key gets the same instance.
        val name = OffScreenGLSurfaceHelper::class.java.name
        if (source.getCache().entries.containsKey(name)) {
            var cached = source.getCache().getValue(name)
            // A different type is stored under this key: report it and use a fresh helper
            if (cached !is OffScreenGLSurfaceHelper) {
                FeatureFlags2.logError(null, RuntimeException("key{" + name + "} \u91cd\u590d\u4e86\uff01 \u9700\u8981\u7684\u7684\u662f " + OffScreenGLSurfaceHelper::class.java.canonicalName + " ,\u53d1\u73b0\u7684\u662f " + cached))
                cached = OffScreenGLSurfaceHelper()
            }
            cached
        } else {
            val helper = OffScreenGLSurfaceHelper()
            source.getCache().putValue(1, name, helper)
            helper
        }
    }, null)
    // LazyFactory2 case 6.
    val resultHelper = LazyValue({ JobRunner(lifecycleHolder.lifecycle.coroutineScope) }, null)
    /**
     * Leaves the input, binder and callback in place, so `refresh` can run again afterwards.
     */
    fun release() {
        cachedResult?.let { cached ->
            bitmapPool?.putBitmap(cached.bitmap)
            cachedResult = null
        }
        boundFilter?.let {
            filterBinder?.unBindFilter(it)
            boundFilter = null
        }
    }

    /**
     * A `BeautyFilter` accepts only sides from 1 to 4500 inclusive. For example, 4500x4500 passes,
     * but 4501x100 or 0x10 returns null before anything is bound. Other filter types skip the
     * check.
     */
    suspend fun processBitmap(bitmap: Bitmap, binder: FilterBinder<*>, filterSource: GpuFilterSource): Bitmap? {
        val filter: GPUImageFilter = filterSource.createFilter(binder)
        if (filter is BeautyFilter) {
            if (bitmap.width !in 1..4500 || bitmap.height !in 1..4500) {
                LogUtils.logWarning("Beauty input exceeds 4500 pixels: ${bitmap.width}x${bitmap.height}")
                return null
            }
        }
        binder.bindFilter(filter)
        boundFilter = filter
        lastFilter = filter
        return (glSurfaceHelper.value as OffScreenGLSurfaceHelper).getSafetyResultBitmap(bitmap, filter)
    }

    /**
     * Reached only from a `refresh` job; the filter source is released once its output has been
     * cached.
     */
    private fun setResult(bitmap: Bitmap?, filterSource: GpuFilterSource) {
        ensureResultBitmap(bitmap)
        filterSource.release()
    }

    /**
     * A null input returns null and leaves the cache untouched. With a binder whose `hasChange()`
     * is false, the cache is dropped and null is returned, so an unchanged filter yields no proxy.
     */
    fun ensureResultBitmap(bitmap: Bitmap?): BitmapDrawProxy? {
        if (bitmap == null) {
            return null
        }
        val binder = filterBinder
        if (binder == null || binder.hasChange()) {
            cachedResult?.run {
                setBitmap(bitmap)
            } ?: run {
                cachedResult = BitmapDrawProxy().also {
                    it.bitmap = bitmap
                }
            }
        } else {
            cachedResult = null
        }
        return cachedResult
    }

    /**
     * If the source has no image, only the callback is stored, and later runs return early because
     * `resultBitmap` stays null.
     */
    fun attach(filterSource: GpuFilterSource) {
        callback = filterSource
        source.image?.let { image ->
            image.getWidth()
            image.getHeight()
            resultBitmap = if (image is BitmapDrawProxy) {
                image.bitmap
            } else {
                // A drawable that is not a `BitmapDrawProxy` is drawn at its own size into a new
                // ARGB_8888 bitmap.
                val width = image.getWidth()
                val height = image.getHeight()
                val config = Bitmap.Config.ARGB_8888
                val canvas = com.ralbenex.commont.utils.CanvasPool.obtain()
                val bitmap = BitmapDrawUtils.createCanvasBitmap(width, height, config, canvas)
                BitmapDrawUtils.drawSaved(canvas, image, canvas, null, canvas)
                bitmap
            }
            bitmapPool = PingPongBitmapPool()
            (glSurfaceHelper.value as OffScreenGLSurfaceHelper).setBitmapPool(bitmapPool!!)
        }
    }

    /**
     * The pool is detached from the helper before the filter is cleared and before the running job
     * is cancelled.
     */
    fun reset() {
        bitmapPool?.clear()
        (glSurfaceHelper.value as OffScreenGLSurfaceHelper).setBitmapPool(null)
        lastFilter?.let {
            (glSurfaceHelper.value as OffScreenGLSurfaceHelper).clearFilterAsync(it)
        }
        lastFilter = null
        cachedResult = null
        resultBitmap = null
        bitmapPool = null
        (resultHelper.value as JobRunner).job?.cancel(null)
        callback = null
        boundFilter?.let {
            filterBinder?.unBindFilter(it)
            boundFilter = null
        }
        filterBinder = null
    }

    /**
     * Without `force`, a call made while the previous job is still active is dropped. With
     * `force`, that job is cancelled and a new one is started.
     */
    fun refresh(force: Boolean) {
        resultBitmap?.let { bitmap ->
            filterBinder?.let { binder ->
                callback?.let { filterSource ->
                    val runner = resultHelper.value as JobRunner
                    val currentJob = runner.job
                    if (force) {
                        currentJob?.cancel(null)
                    } else if (currentJob != null && !currentJob.isCompleted) {
                        return
                    }
                    // MultiTaskCoroutine kind 8: the bitmap through the filter,
                    // then the result handed back (a reading).
                    // CoroutineUtilsKt.createDeferredCoroutine is launch with the error-logging coroutine.
                    runner.job = ErrorLoggingScope(runner.scope.newCoroutineContext(EmptyCoroutineContext), true).also {
                        val block: suspend ErrorLoggingScope.() -> Any? = {
                            deliverResult(this@BeautyFilterController, processBitmap(bitmap, binder, filterSource), filterSource)
                        }
                        it.start<ErrorLoggingScope>(CoroutineStart.DEFAULT, it, block)
                    }
                }
            }
        }
    }

    /**
     * Unlike `refresh`, this neither tracks a job nor releases the filter source.
     */
    suspend fun processAsync(): BitmapDrawProxy? {
        return resultBitmap?.let { defaultBitmap ->
            filterBinder?.let { binder ->
                callback?.let { filterSource ->
                    ensureResultBitmap(processBitmap(defaultBitmap, binder, filterSource))
                }
            }
        }
    }

    companion object {
        fun deliverResult(controller: BeautyFilterController, bitmap: Bitmap?, filterSource: GpuFilterSource) = controller.setResult(bitmap, filterSource)
    }
}
