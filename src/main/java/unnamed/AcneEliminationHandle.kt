/*
 * Produces the acne-filtered photo on demand and keeps the latest result for reuse. fetchResult
 * calls computeResult and stores what it returns. A later call at the same strength can then reuse
 * that result while cacheEnabled is set. computeResult creates one offscreen GL helper and one
 * filter on first use, sets the strength inside the helper's filter lock, and pairs the rendered
 * bitmap with the strength used. close runs once, drops the cached objects and destroys the helper
 * on a background coroutine.
 */
package unnamed

import android.graphics.Bitmap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The acne editor's auto mode (MaskOverlayController's): the photo through the acne filter at the
 * current strength, the last result kept while the strength is unchanged.
 */
class AcneEliminationHandle(
    val scope: CoroutineScope,
    val helperProvider: () -> OffScreenGLSurfaceHelper,
    val processorFactory: () -> ImageEditFilter,
    val bitmapProvider: () -> Bitmap?,
    val strengthProvider: () -> Float,
) : AutoCloseable {
    var helper: OffScreenGLSurfaceHelper? = null
    var gpuProcessor: ImageEditFilter? = null
    var lastResult: AutoModeResult? = null
    /**
     * Set only after a render whose filter reported ready; cleared on a missing photo, a filter
     * that is not ready, or close.
     */
    val cacheEnabled = AtomicBoolean(false)
    var cancelHandle: Job? = null
    val initialized: AtomicBoolean = AtomicBoolean(false)
    val closed = AtomicBoolean(false)

    suspend fun fetchResult(autoAdjust: Boolean): AutoModeResult {
        // autoAdjust (the caller shows the result) asks for no other step here.
        return computeResult().also {
            lastResult = it
        }
    }

    suspend fun computeResult(): AutoModeResult {
        if (closed.get()) {
            throw CancellationException("EliminateAcneAutoHandle is closed")
        }

        val currentStrength = strengthProvider.invoke().toFloat()

        // For example, two calls at strength 0.5 with the cache on: the second returns the stored
        // result without rendering.
        lastResult?.takeIf { cacheEnabled.get() && it.intensity == currentStrength }?.let { return it }

        // With no photo, the result has a null bitmap and intensity 0, and caching turns off.
        val inputBitmap = bitmapProvider.invoke() ?: return AutoModeResult(null, 0f).also {
            cacheEnabled.set(false)
        }
        // Zero or negative strength skips the GPU path and returns the input photo unfiltered,
        // with the cache flag unchanged.
        if (currentStrength <= 0f) return AutoModeResult(inputBitmap, currentStrength)

        // The helper is created under the lock when none is cached.
        val offScreenHelper = helper ?: synchronized(this) {
            // Re-checked inside the lock so a caller that waited reuses the helper just stored.
            helper ?: helperProvider.invoke().also {
                helper = it
            }
        }
        val gpuProcessor = gpuProcessor ?: synchronized(this) {
            gpuProcessor ?: processorFactory.invoke().also {
                gpuProcessor = it
                // prepare runs only when the filter is first created and stored.
                it.apply {
                    prepare()
                }
            }
        }
        val resultBitmap = offScreenHelper.getSafetyResultBitmap(
            inputBitmap,
            gpuProcessor,
            filterLockBlock = {
            gpuProcessor.setStrength(currentStrength)
        })
        // Rendering finished, but a filter that is not ready gives a null bitmap rather than an
        // unfiltered one.
        if (gpuProcessor.readyState().value != true) {
            cacheEnabled.set(false)
            return AutoModeResult(null, currentStrength)
        }

        cacheEnabled.set(true)
        return AutoModeResult(resultBitmap, currentStrength)
    }

    override fun close() {
        // compareAndSet makes any later close call do nothing.
        if (closed.compareAndSet(false, true)) {
            val cachedHelper = helper
            val cachedJob = cancelHandle
            helper = null
            cacheEnabled.set(false)
            lastResult = null
            gpuProcessor = null
            if (cachedJob != null && cachedJob.isActive) {
                cachedJob.cancel()
            }
            cancelHandle = null
            if (cachedHelper != null) {
                cachedHelper.setBitmapPool(null)
                // Destruction waits for the job, if there is one, to finish before the helper is
                // freed.
                GlobalScope.launch {
                    cachedJob?.join()
                    cachedHelper.destroy()
                }
            }
        }
    }
}
