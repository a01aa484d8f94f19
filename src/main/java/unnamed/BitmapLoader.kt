/*
 * A coroutine body whose branch is picked by order. Branch 1 animates host.scrollState to position
 * 0. Every other branch runs host.loadItems and then host.applyLoadedItems while host.loading is
 * true. invoke builds a fresh instance through create and starts it with Unit. A resume comes back
 * through invokeSuspend, and the started flag tells a first run apart from a resume on the same
 * instance.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.graphics.Bitmap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * One class holds two coroutine bodies and `order` picks which one runs: 1 scrolls to the top, and
 * any other value loads items into `host` (the detection, once 0, is OutlineSelectionState.detectOutlines).
 */
class BitmapLoader(
    val host: OutlineSelectionState,
    continuation: Continuation<*>?,
    val order: Byte
) : ContinuationLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * False until the body reaches its suspending call. When it is true on a later entry, the
     * start-up steps are skipped and only the incoming result is checked.
     */
    @JvmField
    var started = false

    /**
     * The new instance keeps this instance's `order`, so it runs the same body. Values other than
     * 1 all map to 2.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (order.toInt()) {
            1 -> BitmapLoader(host, completion, 1)
            else -> BitmapLoader(host, completion, 2)
        }
    }

    /**
     * The body never runs on this instance: both branches create a new one bound to the given
     * continuation, so each call starts with started false.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        val continuation = completion as Continuation<*>
        return when (order.toInt()) {
            1 -> (create(coroutineScope, continuation) as BitmapLoader).invokeSuspendRaw(Unit)
            else -> (create(coroutineScope, continuation) as BitmapLoader).invokeSuspendRaw(Unit)
        }
    }

    /**
     * A failed Result is wrapped with ContinuationLambda.failure so that
     * ResultChecks.throwOnFailure in invokeSuspendRaw rethrows it.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    fun invokeSuspendRaw(result: Any?): Any? {
        when (order.toInt()) {
            1 -> {
                var outcome: Any? = Unit
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scrollState = host.scrollState
                    started = true
                    // started is set before the call so that a later resume takes the first
                    // branch. If animateScrollTo does not suspend, outcome stays Unit.
                    if (ScrollHelpers.animateScrollTo(scrollState, 0, 0.0f, this, 6) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            else -> {
                val loading = host.loading
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (th: Throwable) {
                        loading.value = false
                        throw th
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // 正在加载、已有选中项或计数不为 0 时不再加载
                    if (loading.value as Boolean || host.currentItem != null || host.selectionCount.intValue != 0) {
                        return Unit
                    }
                    // Set before loading, so a second run arriving meanwhile returns at the guard
                    // above. Every later exit, normal or thrown, resets it to false.
                    loading.value = true
                    try {
                        started = true
                        if (host.loadItems(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (th: Throwable) {
                        loading.value = false
                        throw th
                    }
                }
                try {
                    // Reached when loadItems finishes without suspending, or on a resume after it
                    // did. In both cases the result has already been checked.
                    host.applyLoadedItems()
                } catch (th: Throwable) {
                    loading.value = false
                    throw th
                }
                loading.value = false
                return Unit
            }
        }
    }
}
