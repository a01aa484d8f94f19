/*
 * Runs one of three jobs as a two-argument suspend lambda, chosen by variant. Variant 0 collects
 * the owner's primary flow and variant 1 its secondary flow, each wrapped in a FilteredFlow and
 * fed into a FlowReceiver bound to the owner. Any other variant sends an ActionEvent to the
 * owner's processor, carrying a cache key for the owner's bitmap. invoke builds a fresh instance
 * through create and runs its first step. The started flag separates that first step from later
 * resumptions, which only rethrow a failed result.
 */
package unnamed

import android.graphics.Bitmap

import java.util.UUID

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class BodyBeautifyCoroutine(
    val owner: ResultPublisher,
    completion: Continuation<*>?,
    val variant: Byte,
) : ContinuationLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Stays false until the first step starts its collect or send; once set, later calls treat the
     * result as the outcome of that call and only check it for failure.
     */
    var started: Boolean = false

    /**
     * value is not used, and every variant other than 0 or 1 becomes 2; for example, variant 5
     * yields variant 2, which takes the same send path.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val variant = this.variant
        val owner = this.owner
        return when (variant.toInt()) {
            0 -> BodyBeautifyCoroutine(owner, completion, 0)
            1 -> BodyBeautifyCoroutine(owner, completion, 1)
            else -> BodyBeautifyCoroutine(owner, completion, 2)
        }
    }


    /**
     * p2 must be the caller's continuation; each call starts a new instance with Unit as its
     * result, so this instance's started flag is not touched.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val done = Unit
        @Suppress("UNCHECKED_CAST")
        val completion = p2 as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> (create(p1, completion) as BodyBeautifyCoroutine).invokeSuspendRaw(done)
            1 -> (create(p1, completion) as BodyBeautifyCoroutine).invokeSuspendRaw(done)
            else -> (create(p1, completion) as BodyBeautifyCoroutine).invokeSuspendRaw(done)
        }
    }


    /**
     * A failure is wrapped by ContinuationLambda.failure so that throwOnFailure can rethrow it; a
     * success passes its value through unchanged.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    fun invokeSuspendRaw(result: Any?): Any? {
        val variant = this.variant
        // Stays Unit unless collect or send returns COROUTINE_SUSPENDED, so a call that finishes
        // at once completes the coroutine with Unit.
        var outcome: Any? = Unit
        val coroutineSuspended = COROUTINE_SUSPENDED
        val owner = this.owner
        var key: String? = null
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = FilteredFlow(owner.primaryFlow.value, 6)
                    val collector = FlowReceiver(owner, 0)
                    // Set before collect so that a resume after suspension takes the started
                    // branch instead of collecting again.
                    this.started = true
                    if (flow.collect(collector, this) === coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
            }
            1 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = FilteredFlow(owner.secondaryFlow.value, 7)
                    val collector = FlowReceiver(owner, 1)
                    this.started = true
                    if (flow.collect(collector, this) === coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
            }
            else -> {
                val processor = owner.processor
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val cache = processor.getBitmapCache()
                    val bitmap: Bitmap? = owner.bitmap
                    // With a bitmap and a stored key, the stored key is reused. With a bitmap but
                    // no key, a random UUID is put into the cache with the bitmap. With no bitmap,
                    // the event carries a null key.
                    val cachedKey = owner.bitmapKey
                    // 没有缓存键时生成新键并放入缓存
                    if (bitmap != null) {
                        if (cachedKey != null) {
                            key = cachedKey
                        } else {
                            key = UUID.randomUUID().toString()
                            cache.put(key, bitmap)
                        }
                    }
                    val action = ActionEvent(key, 1)
                    this.started = true
                    if (processor.sendAction(action, this) === coroutineSuspended) {
                        outcome = coroutineSuspended
                    }
                }
            }
        }
        return outcome
    }
}
