/*
 * Implements a two-argument suspend lambda whose mode, fixed at construction, picks one of three
 * tasks. Modes 0 and 1 keep a starting PointerInputChange and poll pointer events until one
 * arrives at or after the start time plus the configured timeout, then return that event. Any
 * other mode runs a DragLambda under runWithTimeoutOrNull and maps the outcome to a DragAction.
 * invoke casts its receiver to PointerInputScopeImpl, has create build a fresh instance holding
 * that receiver as scope, and starts it through invokeSuspend. The fields started, scope and
 * deadline persist across suspensions, so a resumed call continues with the stored deadline
 * instead of computing a new one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Passing 2 to super declares arity two, so invoke receives the receiver scope and the completion
 * continuation as untyped arguments.
 */
class DragGestureSuspend : SuspendLambda, BinaryInvoker {
    /**
     * False only on the first entry into invokeSuspend; it is set to true just before each
     * suspending call, so a resume takes the branch that reads the awaited value from result.
     */
    @JvmField
    var started: Boolean = false
    @JvmField
    var scope: Any? = null

    /**
     * Picks the branch in create, invoke and invokeSuspend; 0 and 1 need a PointerInputChange
     * source, and the DragParams constructor always stores 2.
     */
    @JvmField
    val mode: Byte;
    
    /**
     * In modes 0 and 1 this keeps the computed deadline across suspensions; in mode 2 it is the
     * timeout passed to runWithTimeoutOrNull, as given to the constructor.
     */
    @JvmField
    var deadline: Long = 0L;
    @JvmField
    val source: Any;

    constructor(deadline: Long, source: DragParams, completion: Continuation<Any?>?): super(2, completion) {
        this.mode = 2;
        this.deadline = deadline;
        this.source = source as Any;
    }

    constructor(event: PointerInputChange, completion: Continuation<Any?>?, mode: Byte): super(2, completion) {
        this.mode = mode;
        this.source = event as Any;
    }

    /**
     * The copy gets the same mode, source and, for mode 2, deadline, while started stays false, so
     * the new instance runs from its first-entry branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode) {
            0.toByte() -> DragGestureSuspend(source as PointerInputChange, completion as Continuation<Any?>, 0).also {
                it.scope = value;
            };
            1.toByte() -> DragGestureSuspend(source as PointerInputChange, completion as Continuation<Any?>, 1).also {
                it.scope = value;
            };
            else -> DragGestureSuspend(deadline, source as DragParams, completion as Continuation<Any?>).also {
                it.scope = value;
            }
        };
    }

    /**
     * All three branches do the same thing: build a new instance for this receiver and run it with
     * a Unit result, returning either COROUTINE_SUSPENDED or the final value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit;
        val receiver = p1 as PointerInputScopeImpl;
        val completion = p2 as Continuation<Any?>;
        return when (mode) {
            0.toByte() -> {
                val instance = create(receiver, completion) as DragGestureSuspend;
                instance.invokeSuspend(Result.success(unit));
            };
            1.toByte() -> {
                val instance = create(receiver, completion) as DragGestureSuspend;
                instance.invokeSuspend(Result.success(unit));
            };
            else -> {
                val instance = create(receiver, completion) as DragGestureSuspend;
                instance.invokeSuspend(Result.success(unit));
            }
        };
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var terminalResult: Any? = null;
        val suspended = COROUTINE_SUSPENDED;
        when (mode) {
            0.toByte() -> {
            var deadlineValue: Long;
            val scopeRef = scope as PointerInputScopeImpl;
            var fetchResult: PointerInputChange;
            if (!started) {
                // On first entry result carries no value, and getOrThrow only rethrows a failure;
                // the deadline is then the start event's uptime plus timeoutMillis, so 1000 plus
                // 500 gives 1500.
                result.getOrThrow();
                val startTime = (source as PointerInputChange).uptimeMillis;
                deadlineValue = startTime + scopeRef.configuration().timeoutMillis();
            } else {
                if (!started) {
                    LogUtils.reportIllegalState("call to \'resume\' before \'invoke\' with coroutine");
                    return terminalResult;
                };
                // On resume the awaited value is the next event, returned at once if its uptime
                // has reached the stored deadline, for example 1520 against 1500.
                deadlineValue = deadline;
                fetchResult = result.getOrThrow() as PointerInputChange;
                if (fetchResult.uptimeMillis >= deadlineValue) {
                    return fetchResult;
                };
            };
            // Keep reading events until one arrives at or after the deadline
            do {
                // State is written before the suspending call because a resume re-enters
                // invokeSuspend from the top and reads it back.
                scope = scopeRef;
                deadline = deadlineValue;
                started = true;
                val polled = StateFlowUpdater.awaitEvent(scopeRef, false, this, 3);
                // When awaitEvent suspends, this instance is the continuation, so the event it
                // later delivers comes back in result.
                if (polled == suspended) {
                    return suspended;
                };
                fetchResult = polled as PointerInputChange;
            } while (fetchResult.uptimeMillis < deadlineValue);
            return fetchResult;
            };
            // Same steps as mode 0, differing only in where scope is read.
            1.toByte() -> {
            var deadlineValue: Long;
            val scopeRef: PointerInputScopeImpl;
            var fetchResult: PointerInputChange;
            if (!started) {
                result.getOrThrow();
                scopeRef = scope as PointerInputScopeImpl;
                val startTime = (source as PointerInputChange).uptimeMillis;
                deadlineValue = startTime + scopeRef.configuration().timeoutMillis();
            } else {
                if (!started) {
                    LogUtils.reportIllegalState("call to \'resume\' before \'invoke\' with coroutine");
                    return terminalResult;
                };
                deadlineValue = deadline;
                scopeRef = scope as PointerInputScopeImpl;
                fetchResult = result.getOrThrow() as PointerInputChange;
                if (fetchResult.uptimeMillis >= deadlineValue) {
                    return fetchResult;
                };
            };
            do {
                scope = scopeRef;
                deadline = deadlineValue;
                started = true;
                val polled = StateFlowUpdater.awaitEvent(scopeRef, false, this, 3);
                if (polled == suspended) {
                    return suspended;
                };
                fetchResult = polled as PointerInputChange;
            } while (fetchResult.uptimeMillis < deadlineValue);
            return fetchResult;
            };
            else -> {
            val dragParameters = source as DragParams;
            var timeoutAutoCloseable: PointerInputScopeImpl;
            var wrapper: Any?;
            if (!started) {
                result.getOrThrow();
                timeoutAutoCloseable = scope as PointerInputScopeImpl;
                val token = DragLambda(dragParameters, 0.toByte());
                scope = timeoutAutoCloseable;
                started = true;
                // On suspension the outcome of the timed block is delivered later through result,
                // which is read in the resume branch.
                val token1 = timeoutAutoCloseable.runWithTimeoutOrNull(deadline, token, this);
                if (token1 == suspended) {
                    return suspended;
                };
                wrapper = token1;
            } else {
                if (!started) {
                    LogUtils.reportIllegalState("call to \'resume\' before \'invoke\' with coroutine");
                    return terminalResult;
                };
                timeoutAutoCloseable = scope as PointerInputScopeImpl;
                wrapper = result.getOrThrow();
            };
            // An offset whose packed halves are both NaN counts as unspecified
            terminalResult = if (wrapper == null || (dragParameters.packedOffset and 9223372034707292159L) == 9205357640488583168L) {
                // A null outcome or an unspecified offset makes the first change of the current
                // event decide: isFailed gives Up after consuming that change, otherwise Cancel;
                // any other outcome gives Drag.
                val change = timeoutAutoCloseable.pointerScope.currentEvent.changes.first() as PointerInputChange;
                if (AudioFrameUtil.isFailed(change)) {
                    change.consume();
                    DragAction.Up;
                } else {
                    DragAction.Cancel;
                };
            } else {
                DragAction.Drag;
            };
            return terminalResult;
            }
        };
    }
}
