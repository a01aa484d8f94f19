/*
 * Runs a prepend (variant 0) or append (variant 1) load on a `Texture` as a hand-written state
 * machine driven by `step`. Step 0 takes the source's lock, suspending if needed. While the lock
 * is held, the method builds a combined flow from the source's prepend or append events. It then
 * releases the lock and passes the flow to `target.load`. Fields keep the source, lock and target
 * across the lock suspension and are cleared before the load.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class PrependAppendLambda(
    val repository: Texture,
    completion: Continuation<*>?,
    val variant: Byte,
) : ContinuationLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * These three fields are set only while waiting for the lock, so that the resumed call can
     * restore them.
     */
    var loaded: LockedSource? = null
    var lock: SuspendLock? = null
    var pendingTarget: Texture? = null
    /**
     * 0 means not yet started, 1 means waiting for the lock, and 2 means waiting for `load`; any
     * other value is rejected below.
     */
    var step: Byte = 0

    /**
     * Variant 0 is kept and every other variant becomes 1, which means append.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<*> = if (variant == 0.toByte()) PrependAppendLambda(this.repository, completion as Continuation<Any?>, 0) else PrependAppendLambda(this.repository, completion as Continuation<Any?>, 1)

    override fun invoke(p1: CoroutineScope,p2: Continuation<Any?>): Any? {
        return  (create(p1,p2) as PrependAppendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(
        result: Any?,
    ): Any? {
        val mode = if (variant == 0.toByte()) LoadDirection.PREPEND else LoadDirection.APPEND
        var target = repository
        val loaded: LockedSource
        val lock: SuspendLock
        if (step != 0.toByte()) {
            if (step != 1.toByte()) {
                if (step == 2.toByte()) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // These values are non-null because they were stored before `step` became 1.
            target = pendingTarget!!
            lock = this.lock!!
            loaded = this.loaded!!
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            loaded = repository.source
            lock = loaded.lock
            this.loaded = loaded
            this.lock = lock
            pendingTarget = repository
            step = 1
            // If `lock` returns without suspending, execution falls through with the lock already
            // held.
            if (lock.lock(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        // Build the flow while holding the lock
        val flow = try {
            val r = loaded.events
            val upstream = FlowAdapters.asFlow(if (variant == 0.toByte()) r.prependEvents else r.appendEvents)
            // The producer flag is 1 for prepend and 0 for append, the reverse of `variant`.
            val producer = MdbFlow(r, null, (if (variant == 0.toByte()) 1 else 0).toByte())
            CombinedFlow(producer, upstream)
        } finally {
            lock.unlock(null)
        }
        // The references are dropped so they are not kept alive while `load` is suspended.
        this.loaded = null
        this.lock = null
        pendingTarget = null
        // Step 2 is set before calling `load`, so a resume after suspension only checks the result
        // and returns `Unit`.
        step = 2
        if (target.load(flow, mode, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }


}
