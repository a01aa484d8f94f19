/*
 * Runs one AI queue request through AiImageRequests.fetchImageResult as a two-argument coroutine
 * lambda. The first call issues the request, and a resumption returns the delivered value as a
 * String. invoke builds a fresh instance through create, which copies the service, session, queue
 * result, flag and listener, then starts that instance with invokeSuspend. started records whether
 * the request has already been issued, so a resumed call only checks the incoming result. Any
 * exception is rethrown, but a CancellationException first launches AiQueueCancelHandler on
 * AppScope with the same flag, service and queue result.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.launch

import com.telsatec.aicore.model.AiQueueResult
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine body for fetching an AI queue result ([state] 0). Its state 1, routing the fixed image
 * to another component, stands in ComponentJumpTask.
 */
@Suppress("UNCHECKED_CAST")
class JumpToOtherComponent : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set to true just before the request is issued; a later invokeSuspend call treats true as a
     * resumption and returns the delivered result instead of issuing the request again.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Fixed by the constructor that was used. 0 fetches an AI queue result; create and
     * invokeSuspend both branch on it.
     */
    @JvmField
    val state: Byte

    /**
     * Holds the EditorSession; fileName holds the AiQueueResult and callback the
     * TouchEventListener2, all stored untyped and cast back where they are used.
     */
    @JvmField
    val component: Any?

    @JvmField
    val fileName: Any?

    @JvmField
    val callback: Any?

    @JvmField
    val restoreTwo: Boolean

    /**
     * In task 0 this holds the AiTaskService.
     */
    @JvmField
    var action: Any? = null

    /**
     * Always sets state to 0; completion is the continuation resumed when the body finishes, and
     * arity 2 matches invoke.
     */
    constructor(
        action: AiTaskService,
        component: EditorSession,
        result: AiQueueResult,
        restoreTwo: Boolean,
        callback: TouchEventListener2,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        state = 0
        this.action = action
        this.component = component
        this.fileName = result
        this.restoreTwo = restoreTwo
        this.callback = callback
    }

    /**
     * Every state value takes the same branch, copying all fields into a new instance bound to
     * completion; value, the scope, is not stored.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (state.toInt()) {
            else -> JumpToOtherComponent(
                action as AiTaskService,
                component as EditorSession,
                fileName as AiQueueResult,
                restoreTwo,
                callback as TouchEventListener2,
                completion
            )
        }
    }

    /**
     * p1 must be a CoroutineScope or the cast throws, although the scope is only passed on to
     * create, which ignores it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        return when (state.toInt()) {
            else -> (create(scope, completion) as JumpToOtherComponent).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (state.toInt()) {
            else -> {
                val queueResult = fileName as AiQueueResult
                val service = action as AiTaskService
                val resumed = started
                var isAdapter = false
                if (resumed) {
                    if (!resumed) {
                        Exceptions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // isAdapter is computed only on the first call and is passed to the request as
                    // a flag.
                    isAdapter = service is AiTaskServiceAdapter
                }
                val failure: Exception = try {
                    val value: Any?
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        val session = component as EditorSession
                        val listener = callback as TouchEventListener2
                        // started must be set before the call: if the request suspends, the
                        // resumption re-enters invokeSuspend and must take the resumed branch.
                        started = true
                        value = AiImageRequests.fetchImageResult(
                            session,
                            queueResult,
                            restoreTwo,
                            isAdapter,
                            listener,
                            this
                        )
                        // COROUTINE_SUSPENDED is passed upward unchanged; the real value arrives
                        // later as result.
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // A non-String value raises ClassCastException, which the catch below turns
                    // into the rethrown failure.
                    return value as String?
                } catch (e: Exception) {
                    e
                }
                // A cancelled request is cleaned up on a separate scope before rethrowing.
                if (failure is CancellationException) {
                    try {
                        // The cleanup runs on AppScope rather than this coroutine, so it still
                        // starts while this one is cancelled; a failed launch is only logged and
                        // the cancellation is still thrown.
                        AppScope.INSTANCE.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, AiQueueCancelHandler(restoreTwo, service, queueResult, null) as suspend CoroutineScope.() -> Unit)
                    } catch (e: Exception) {
                        LogUtils.error("error", e)
                    }
                }
                throw failure
            }
        }
    }
}
