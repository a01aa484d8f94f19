/*
 * A two-argument suspend lambda that, on its first resume, runs an ItemBindLambda on the holder
 * through runExclusive with InputPolicy.Default. It returns the suspend marker if that call
 * suspends. A later resume only rethrows a failed result and returns Unit. create copies the
 * holder and mode2 into a fresh instance, and invoke starts that instance with Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DefaultDispatchLambda(val holder: FlingableState, mode: Continuation?, val mode2: Byte) :
    ContinuationLambda(2, mode),
    BinaryInvoker {
    var started = false

    override fun invokeSuspend(result: Any?): Any? {
        val local = COROUTINE_SUSPENDED
        if (started) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // started is set before the call, so a resume after suspension takes the first branch.
            started = true
            val outcome = holder.runExclusive(InputPolicy.Default, ItemBindLambda(holder, null, 20), this)
            if (outcome === local) {
                return local
            }
        }
        return Unit
    }

    override fun create(value: Any?, mode: Continuation): Continuation =
        DefaultDispatchLambda(holder, mode, mode2)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation) as DefaultDispatchLambda).invokeSuspend(Unit)
}
