/*
 * Waits for a first pointer down, then runs TimeoutWaitBlock under the double-tap timeout taken
 * from the view configuration, with a fresh ValueFlow that starts as false. If the timed block
 * ends in time, the run just finishes. On a timeout, it launches a StateLambda with that flow and
 * pressedState, then waits for the pointer to go up or be cancelled and consumes that change.
 * resumeState records which of three suspension points to resume at, and the shared fields hold
 * the receiver, flow and pass between them. Once the first-down check passes, every exit resets
 * the flow to false, whether the run ends normally or by a throw.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PressTimeoutWait(
    scope: LaunchScope, val pressedState: PressListener,
    completion: CoroutineContinuation?
) : RestrictedContinuationLambda(2, completion), BinaryFunction {
    val coroutineContextRef: LaunchScope = scope
    /**
     * scopeRef holds the pointer scope before states 1 and 2 but the flow before state 3, when
     * pressedStateRef and phase are cleared.
     */
    var pressedStateRef: ValueFlow? = null
    var phase: EventPass? = null
    var scopeRef: Any? = null

    var timeoutMillis: Long = 0L
    var resumeState: Byte = 0

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val lambda = PressTimeoutWait(coroutineContextRef, pressedState, completion)
        lambda.scopeRef = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as PointerInputScopeImpl, p2 as CoroutineContinuation) as PressTimeoutWait)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var value: Any? = result
        var timeout = 0L
        var flag: ValueFlow? = null
        var pass: EventPass? = null
        lateinit var receiver: PointerInputScopeImpl
        // resumeState tells where execution continues after a suspension
        val step: Int
        when (resumeState.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                receiver = scopeRef as PointerInputScopeImpl
                flag = ValueFlows.of(false)
                timeout = receiver.viewConfiguration.doubleTapTimeoutMillis
                this.scopeRef = receiver
                this.pressedStateRef = flag
                pass = EventPass.Initial
                this.phase = pass
                this.timeoutMillis = timeout
                this.resumeState = 1
                value = PointerGestures.awaitFirstDown(receiver, false, this, 1)
                if (value === suspended) {
                    return suspended
                }
                step = STEP_FIRST_DOWN
            }
            1 -> {
                timeout = timeoutMillis
                pass = phase
                flag = pressedStateRef
                receiver = scopeRef as PointerInputScopeImpl
                ResultChecks.throwOnFailure(result)
                step = STEP_FIRST_DOWN
            }
            2 -> {
                pass = phase
                flag = pressedStateRef
                receiver = scopeRef as PointerInputScopeImpl
                step = STEP_WAITED
            }
            3 -> {
                flag = scopeRef as ValueFlow?
                step = STEP_RELEASED
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (step == STEP_FIRST_DOWN) {
            val type = (value as PointerChange).type
            // Only change types 1 and 3 go on; any other type ends the run at once, before the
            // flow is ever reset.
            if (type != 1 && type != 3) {
                return Unit
            }
        }
        var finishedInTime = false
        try {
            if (step != STEP_RELEASED) {
                try {
                    if (step == STEP_FIRST_DOWN) {
                        val block = TimeoutWaitBlock(pass, null, 0.toByte())
                        this.scopeRef = receiver
                        this.pressedStateRef = flag
                        this.phase = pass
                        this.resumeState = 2
                        if (receiver.withTimeout(timeout, block, this) === suspended) {
                            return suspended
                        }
                    } else {
                        // Resumed after the timed block: a failure result is rethrown here, so a
                        // timeout delivered on resume reaches the same catch as one thrown at
                        // once.
                        ResultChecks.throwOnFailure(result)
                    }
                    finishedInTime = true
                } catch (e: PointerEventTimeoutCancellationException) {
                    // timed out: the pointer is still down, wait for it to go up
                    CoroutineLaunch.launch(
                        coroutineContextRef, null, LaunchMode.UNDISPATCHED,
                        StateLambda(flag, pressedState, null, 5.toByte()), 1
                    )
                    // The flow moves into scopeRef because state 3 needs nothing else: it only
                    // consumes the change and resets the flow.
                    this.scopeRef = flag
                    this.pressedStateRef = null
                    this.phase = null
                    this.resumeState = 3
                    value = PointerGestures.waitForUpOrCancellation(receiver, pass, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
            } else {
                ResultChecks.throwOnFailure(result)
            }
            // Only the timeout path reaches here with finishedInTime false. The up-or-cancel
            // change it received may be null, and it is consumed only when present.
            if (!finishedInTime) {
                val pointerChange = value as PointerChange?
                pointerChange?.consume()
            }
        } catch (e: Throwable) {
            (flag as ValueFlowImpl).updateState(null, false)
            throw e
        }
        (flag as ValueFlowImpl).updateState(null, false)
        return Unit
    }

    private companion object {
        const val STEP_FIRST_DOWN = 0
        const val STEP_WAITED = 1
        const val STEP_RELEASED = 2
    }
}
