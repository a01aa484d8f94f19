/*
 * Coroutine body that calls runner.runTask() on its first resume. create copies the runner and
 * maps variant 0 to 0 and any other value to 1. invoke builds such a copy and starts it with a
 * Unit result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Hand-written coroutine body; the base class is internal to the Kotlin runtime.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class SuspendLambdaRunner(val runner: TaskRunner, completion: Continuation<Any?>?, val variant: Byte) :
    SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var resumed = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant) {
            0.toByte() -> SuspendLambdaRunner(runner, completion as Continuation<Any?>, 0)
            else -> SuspendLambdaRunner(runner, completion as Continuation<Any?>, 1)
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as SuspendLambdaRunner).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Later resumes only rethrow a failed result and never rerun the task.
        if (resumed) {
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // The flag is set before runTask, so the task is not run again even if it throws.
            resumed = true
            runner.runTask()
        }

        return Unit
    }
}
