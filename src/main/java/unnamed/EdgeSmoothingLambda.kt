/*
 * Runs one of three suspending steps against a MagicSliderController, picked by mode. Mode 0
 * starts collecting controller.cacheManager with a MagicStateCollector. Mode 1 hands a
 * MultiTaskCoroutine2 to dtl.d on the cache manager's dispatcher and returns its result. Mode 2
 * runs a mode-1 instance through xnl.i with 2000L. If the outcome is an ImageRequestSuccess for a
 * MagicRequest, mode 2 stores a copy of that request with a mutable ARGB_8888 bitmap in
 * requestState and passes 0.0f to controller.offsetValue.t.
 */
package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class EdgeSmoothingLambda(
    @JvmField val controller: MagicSliderController,
    continuation: u93<*>?,
    @JvmField val mode: Byte
) : e4f(2, continuation), xf6<Any?, Any?, Any?> {

    @JvmField
    var started = false

    /**
     * create ignores o and keeps controller and mode, so every invoke runs a fresh instance in the
     * same mode.
     */
    override fun create(o: Any?, u: u93<*>): u93<*> {
        return when (mode.toInt()) {
            0 -> EdgeSmoothingLambda(controller, u, 0)
            1 -> EdgeSmoothingLambda(controller, u, 1)
            else -> EdgeSmoothingLambda(controller, u, 2)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (mode.toInt()) {
            0 -> (create(o, o1 as u93<*>) as EdgeSmoothingLambda).invokeSuspend(s6g.a)
            1 -> (create(o, o1 as u93<*>) as EdgeSmoothingLambda).invokeSuspend(s6g.a)
            else -> (create(o, o1 as u93<*>) as EdgeSmoothingLambda).invokeSuspend(s6g.a)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val unit: Any = s6g.a
        val suspended = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                if (started) {
                    d1j.e(o)
                    return unit
                }
                d1j.e(o)
                val cacheManager = controller.cacheManager
                val collector = MagicStateCollector(controller, 1)
                started = true
                cacheManager.collect(collector, this)
                // The return value of collect is not checked, so this branch reports
                // COROUTINE_SUSPENDED after every first call.
                return suspended
            }
            1 -> {
                if (started) {
                    d1j.e(o)
                    // On resume o is returned as this step's result.
                    return o
                }
                d1j.e(o)
                val cacheManager = controller.cacheManager
                started = true
                return dtl.d(cacheManager.dispatcher.value as z1e, MultiTaskCoroutine2(cacheManager, null, 29), this)
            }
            else -> {
                val result: Any?
                if (started) {
                    try {
                        d1j.e(o)
                    } catch (e: Exception) {
                        LogUtils.error("MagicState", "Error during edge processing", e)
                        return unit
                    }
                    result = o
                } else {
                    d1j.e(o)
                    try {
                        val inner = EdgeSmoothingLambda(controller, null, 1)
                        started = true
                        val outcome = xnl.i(2000L, inner, this)
                        if (outcome == suspended) {
                            return suspended
                        }
                        result = outcome
                    } catch (e: Exception) {
                        LogUtils.error("MagicState", "Error during edge processing", e)
                        return unit
                    }
                }
                try {
                    if (result is ImageRequestSuccess) {
                        val source = result.request
                        if (source is MagicRequest) {
                            // Bitmap.copy with isMutable true gives a separate mutable bitmap, so
                            // the request stored next does not share the result's bitmap.
                            val modifiedBitmap = result.bitmap.copy(Bitmap.Config.ARGB_8888, true)
                            val requestWithNewBitmap = MagicRequest.copyDefault(source, modifiedBitmap, 0, 4)
                            val requestState = controller.cacheManager.requestState
                            var currentValue: Any?
                            do {
                                currentValue = requestState.value
                            } while (!requestState.k(currentValue, requestWithNewBitmap))
                            controller.offsetValue.t(0.0f)
                        }
                        // A success whose request is not a MagicRequest returns here without
                        // logging; only non-success results reach the failure log below.
                        return unit
                    }
                    LogUtils.error("MagicState", "Failed to process edge smoothing: $result")
                    return unit
                } catch (e: Exception) {
                    LogUtils.error("MagicState", "Error during edge processing", e)
                    return unit
                }
            }
        }
    }
}
