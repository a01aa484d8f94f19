/*
 * Runs one of three background coroutine bodies, picked by mode, against a target whose type
 * depends on that mode. Mode 0 asks the sync service for changes, mode 1 runs a batch of tasks
 * built from subscription groups, and mode 2 waits one second and then fires a holder's callback
 * at most once. invoke builds a fresh instance through create and starts it with Unit, and
 * invokeSuspend uses started to tell a first pass from a resumption.
 */
package unnamed

import java.util.concurrent.CompletableFuture
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class BackgroundJobRunner(
    val target: Any?,
    completion: Continuation2<*>?,
    val mode: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation2<*>, Any?> {
    /**
     * Set just before the suspending call, so a resumption skips straight to reading its result
     * instead of issuing the call again.
     */
    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<*> =
        when (mode.toInt()) {
            0 -> BackgroundJobRunner(target as SubscriptionViewModel, completion, 0)
            1 -> BackgroundJobRunner(target as List<*>, completion, 1)
            else -> BackgroundJobRunner(target as ConfigHolder2, completion, 2)
        }

    override operator fun invoke(scope: CoroutineScope, completion: Continuation2<*>): Any? {
        return (create(scope, completion) as BackgroundJobRunner).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                var outcome = result
                if (started) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val service = SyncService.provider.getInstance()
                    started = true
                    // If this suspends, the instance is resumed later with the Boolean as result
                    // and enters the started branch.
                    outcome = service.hasChanges(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val hasChanges = outcome as Boolean
                // The future held in loadingFlow is completed only when changes exist; with no
                // changes it is left pending.
                if (hasChanges) {
                    ((target as SubscriptionViewModel).loadingFlow.value as CompletableFuture<Any?>).complete("")
                }
                return Unit
            }
            1 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    // On resumption, the value TaskRunner finished with becomes this coroutine's
                    // result.
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val subscriptionGroups = target as List<SubscriptionGroup>
                val tasks = subscriptionGroups.map { TaskFactory.create(it.source()) }
                val batch = TaskBatch(ArrayList(tasks), false, Dispatching.defaultContext())
                started = true
                return TaskRunner.runAll(batch, this)
            }
            else -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    if (DelayKt.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                val buffer = target as ConfigHolder2
                synchronized(buffer.lock) {
                    // Checked and changed under the lock, so only one runner can release the
                    // holder; a nonzero count or an earlier release makes this pass a no-op.
                    if (buffer.released || buffer.count != 0) return Unit
                    buffer.pending = null
                    buffer.released = true
                }
                (buffer.callback as Action).invoke()
                return Unit
            }
        }
    }
}
