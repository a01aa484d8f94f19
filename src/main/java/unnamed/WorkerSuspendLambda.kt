/*
 * A suspend lambda bound to a MotionCanvasNode, with two kinds. Kind 0 takes a
 * PointerDensityWrapper and passes it to the node's event handler. Kind 1 takes a
 * MotionEventDispatcher, registers a new awaiter scope on it, starts a kind 0 lambda in a
 * coroutine on that scope, and then waits for the awaiter. invoke copies the lambda with create,
 * storing the argument in state, and runs the copy. The invoked flag separates the first pass,
 * which clears state and makes the call, from the resumed pass, which only rethrows a failed
 * result and returns Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

import kotlin.coroutines.intrinsics.intercepted

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class WorkerSuspendLambda : ContinuationLambda, Function2<Any?, Any?, Any?> {
    var invoked: Boolean = false
    var state: Any? = null
    val kind: Byte
    val host: MotionCanvasNode

    constructor(host: MotionCanvasNode, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.host = host
    }

    override fun create(state: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            0 -> WorkerSuspendLambda(host, completion as Continuation<Any?>?, 0).also { it.state = state }
            else -> WorkerSuspendLambda(host, completion as Continuation<Any?>?, 1).also { it.state = state }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            0 -> (create(p1 as PointerDensityWrapper, p2 as Continuation<*>) as WorkerSuspendLambda).invokeSuspendRaw(Unit)
            else -> (create(p1 as MotionEventDispatcher, p2 as Continuation<*>) as WorkerSuspendLambda).invokeSuspendRaw(Unit)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    fun invokeSuspendRaw(result: Any?): Any? {
        var ret: Any? = null
        when (kind.toInt()) {
            0 -> {
                val receiver = state as PointerDensityWrapper?
                val host = this.host
                if (invoked) {
                    if (!invoked) {
                        LogUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The receiver has already been read into a local, so state is cleared before
                    // the call.
                    this.state = null
                    this.invoked = true
                    val handled = host.eventHandler.handle(receiver, host.handlerKey, this)
                    // Only COROUTINE_SUSPENDED is passed up. Any other handler result is dropped,
                    // and the method returns Unit.
                    if (handled == COROUTINE_SUSPENDED) return handled
                }
                ret = Unit
                return ret
            }
            else -> {
                val receiver = state as MotionEventDispatcher?
                if (invoked) {
                    if (!invoked) {
                        LogUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Created without a completion and used only as the block run on the new
                    // awaiter scope, together with this coroutine's context.
                    val handlerLambda = WorkerSuspendLambda(this.host, null, 0)
                    this.state = null
                    this.invoked = true
                    val coroutineContext = context
                    val block = ContextBlock(coroutineContext, handlerLambda, null, 24)
                    val dispatcher = receiver!!
                    // Registers a new awaiter, starts the handler on it and suspends until the awaiter completes.
                    val waiter = CancellableWaiter(1, this.intercepted())
                    waiter.initCancellability()
                    val scope = PointerDensityWrapper(dispatcher, waiter)
                    // The scope is added and its coroutine started while the lock on the awaiters
                    // list is held, so code that locks the same list sees both steps together.
                    synchronized(dispatcher.awaiters) {
                        dispatcher.awaiters.add(scope)
                        val starter = OneShotContinuation(
                            (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(scope, scope).intercepted(),
                            COROUTINE_SUSPENDED
                        )
                        starter.resumeWith(Result.success(Unit))
                    }
                    // Registered after the start, so a cancelled waiter runs this callback for the
                    // same scope.
                    waiter.invokeOnCancellation(CancellationCallback(scope, 6))
                    val waited = waiter.getResult()
                    // Suspends while the waiter is pending. Otherwise the pass falls through to
                    // return Unit.
                    if ((if (waited == COROUTINE_SUSPENDED) waited else Unit) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                ret = Unit
                return ret
            }
        }
    }
}
