/*
 * Drives a BitSink through a fixed run of emit calls, one per resume, with label counting how many
 * have been made.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Yields 1, 2, 5, 3, 6 in turn, suspending after each value.
class CountingEmitter(arity: Int, continuation: Continuation<Any?>?) : RestrictedSuspendLambdaBase(arity, continuation), Function2<BitSink, Continuation<Any?>, Any?> {

    /**
     * The BitSink given to create; the last step clears this field before emitting, but the local
     * copy still reaches the sink.
     */
    var collector: Any? = null
    var label: Byte = 0

    override fun create(collector: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // Each invoke gets a new emitter bound to continuation, so the sequence restarts at label
        // 0.
        val countingEmitter = CountingEmitter(2, continuation as Continuation<Any?>)
        countingEmitter.collector = collector
        return countingEmitter
    }

    override fun invoke(bitSink: BitSink, continuation: Continuation<Any?>): Any? {
        return (create(bitSink, continuation) as CountingEmitter).invokeSuspend(Unit)
    }

    /**
     * Each state emits once and returns COROUTINE_SUSPENDED without checking what emit returned,
     * so the next value follows only a resume.
     */
    override fun invokeSuspend(obj: Any?): Any? {
        val collector = this.collector as BitSink?
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(obj)
                this.collector = collector
                label = 1
                collector!!.emit(this, 1)
                return COROUTINE_SUSPENDED
            }
            1 -> {
                ResultChecks.throwOnFailure(obj)
                this.collector = collector
                label = 2
                collector!!.emit(this, 2)
                return COROUTINE_SUSPENDED
            }
            2 -> {
                ResultChecks.throwOnFailure(obj)
                this.collector = collector
                label = 3
                collector!!.emit(this, 5)
                return COROUTINE_SUSPENDED
            }
            3 -> {
                ResultChecks.throwOnFailure(obj)
                this.collector = collector
                label = 4
                collector!!.emit(this, 3)
                return COROUTINE_SUSPENDED
            }
            4 -> {
                ResultChecks.throwOnFailure(obj)
                this.collector = null
                label = 5
                collector!!.emit(this, 6)
                return COROUTINE_SUSPENDED
            }
            // Resumed after the fifth emit, the block ends with Unit; any later label raises an
            // error.
            5 -> {
                ResultChecks.throwOnFailure(obj)
                return Unit
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
