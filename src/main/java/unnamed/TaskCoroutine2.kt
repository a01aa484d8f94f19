/*
 * A suspend lambda that scrolls owner.scrollState to the index held in hasLazyLaunch, using
 * scrollTo for variants 0 and 1 and animateScrollTo otherwise. create builds a copy bound to a new
 * continuation, and invoke runs that copy. invokeSuspend is a two-state machine in which done
 * separates the first entry from a resumption.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * 把目标索引交给 owner 的控制器处理的挂起任务。
 *
 * 变体 0、1 调用 scrollTo，其他变体调用 animateScrollTo。
 */
class TaskCoroutine2(
    val owner: HasLazyLaunch,
    val hasLazyLaunch: Int,
    completion: Continuation<Any?>?,
    val callbackRegistry: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** 是否已经把任务交给控制器。 */
    var done = false

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Any variant byte other than 0 or 1 is normalized to 2, which still selects
        // animateScrollTo.
        return when(callbackRegistry.toInt()) {
            0 -> TaskCoroutine2(owner, hasLazyLaunch, continuation, 0)
            1 -> TaskCoroutine2(owner, hasLazyLaunch, continuation, 1)
            else -> TaskCoroutine2(owner, hasLazyLaunch, continuation, 2)
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as TaskCoroutine2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        // On resumption after a suspended scroll, only a failed result is rethrown; otherwise Unit
        // is returned.
        if(done) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val list = owner.scrollState
            // Set before the call so that resuming this same continuation takes the first branch
            // instead of scrolling again.
            done = true
            val state = when(callbackRegistry.toInt()) {
                0, 1 -> list.scrollTo(hasLazyLaunch, this)
                else -> list.animateScrollTo(hasLazyLaunch, this)
            }
            // COROUTINE_SUSPENDED is passed up so the caller suspends; any other value the scroll
            // returns is dropped in favour of Unit.
            if (state == COROUTINE_SUSPENDED) {
                outcome = COROUTINE_SUSPENDED
            }
        }
        return outcome
    }

}
