/*
 * A two-argument suspend block that, depending on kind, asks the adapter from
 * CacheContext.EMPTY_KEY to run releaseAndClear (0), resetCache (1) or refreshCache (2) on the
 * owner's view-model snapshot, then calls owner.releaseAndClear(). invoke builds a fresh instance
 * through create and runs it, and invokeSuspend turns a Result into the raw form invokeSuspendRaw
 * expects. The started field tells the first entry apart from the resume that follows a suspended
 * adapter call.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/** Suspend block that runs one of three cache operations, chosen by [kind], for [owner]. */
class VipLoadContinuation(
    val owner: PhotoEraserFragment2,
    completion: Continuation<*>?,
    val kind: Byte
) : ContinuationLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    /**
     * Set to true just before the adapter call, so a resume skips the setup and goes straight to
     * the result check.
     */
    var started: Boolean = false

    /**
     * Builds a new instance with the same owner and kind; value is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val owner = owner
        return when (kind.toInt()) {
            0 -> VipLoadContinuation(owner, completion, 0.toByte())
            1 -> VipLoadContinuation(owner, completion, 1.toByte())
            else -> VipLoadContinuation(owner, completion, 2.toByte())
        }
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val receiver = p1 as CoroutineScope
        val callback = p2 as Continuation<*>
        return when (kind.toInt()) {
            0 -> (create(receiver, callback) as VipLoadContinuation).invokeSuspendRaw(Unit)
            1 -> (create(receiver, callback) as VipLoadContinuation).invokeSuspendRaw(Unit)
            else -> (create(receiver, callback) as VipLoadContinuation).invokeSuspendRaw(Unit)
        }
    }

    /**
     * A failed Result is wrapped through ContinuationLambda.failure, so throwOnFailure in the body
     * can rethrow it.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    /**
     * Each branch follows the same steps: on the first entry it checks result, calls
     * owner.initEvent(false), reads the snapshot, sets started and calls the adapter; on a resume
     * it rethrows a failed result. Both paths end with owner.releaseAndClear() and return Unit.
     */
    fun invokeSuspendRaw(result: Any?): Any? {
        val unit: Any = Unit
        val singleton = CacheContext.EMPTY_KEY
        val suspended = COROUTINE_SUSPENDED
        val owner = owner
        when (kind.toInt()) {
            0 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    owner.initEvent(false)
                    val adapter = singleton.get()
                    val viewModel = owner.getViewModel().getSnapshot()
                    started = true
                    // When the adapter suspends, this instance is its continuation; it returns
                    // COROUTINE_SUSPENDED now and comes back later with started set to true.
                    if (adapter.releaseAndClear(viewModel, this) == suspended) {
                        return suspended
                    }
                }
                // Reached both directly after an adapter call that did not suspend and after a
                // resume that succeeded.
                owner.releaseAndClear()
                return unit
            }
            1 -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    owner.initEvent(false)
                    val adapter = singleton.get()
                    val viewModel = owner.getViewModel().getSnapshot()
                    started = true
                    if (adapter.resetCache(viewModel, this) == suspended) {
                        return suspended
                    }
                }
                owner.releaseAndClear()
                return unit
            }
            else -> {
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    owner.initEvent(false)
                    val adapter = singleton.get()
                    val viewModel = owner.getViewModel().getSnapshot()
                    started = true
                    if (adapter.refreshCache(viewModel, this) == suspended) {
                        return suspended
                    }
                }
                owner.releaseAndClear()
                return unit
            }
        }
    }
}
