/*
 * A Kotlin suspend lambda that runs a captured Function1 on one receiver, with switchId choosing
 * among four variants. The coroutine runtime calls create to get a fresh instance bound to the
 * receiver and continuation, then calls invokeSuspend on it. invoke does both for direct calls.
 * Variants 0 and 1 pass a FlowForwarder's source to the block and return its result. Variants 2
 * and 3 pass a Payload or a PoissonMixEvent and return Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendBlockLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 block;
    /**
     * create stores the receiver on each new instance, and invokeSuspend reads it back.
     */
    public Object receiver;
    public final byte switchId;

    /**
     * The two constructors take their arguments in swapped order but set the same fields. create
     * uses this one for variants 0 and 1 and the other for 2 and 3.
     */
    public SuspendBlockLambda(SuspendContinuation continuation, Function1 function1, byte b) {
        super(2, continuation);
        this.switchId = b;
        this.block = function1;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        Function1 function1 = this.block;
        switch (this.switchId) {
            case 0:
                SuspendBlockLambda suspendBlockLambda0 = new SuspendBlockLambda(continuation, function1, (byte) 0);
                suspendBlockLambda0.receiver = obj;
                return suspendBlockLambda0;
            case 1:
                SuspendBlockLambda suspendBlockLambda1 = new SuspendBlockLambda(continuation, function1, (byte) 1);
                suspendBlockLambda1.receiver = obj;
                return suspendBlockLambda1;
            case 2:
                SuspendBlockLambda suspendBlockLambda = new SuspendBlockLambda(function1, continuation, (byte) 2);
                suspendBlockLambda.receiver = obj;
                return suspendBlockLambda;
            default:
                SuspendBlockLambda suspendBlockLambda2 = new SuspendBlockLambda(function1, continuation, (byte) 3);
                suspendBlockLambda2.receiver = obj;
                return suspendBlockLambda2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.switchId) {
            case 0:
                return ((SuspendBlockLambda) create((FlowForwarder) obj, (SuspendContinuation) obj2)).invokeSuspend(unit);
            case 1:
                return ((SuspendBlockLambda) create((FlowForwarder) obj, (SuspendContinuation) obj2)).invokeSuspend(unit);
            case 2:
                ((SuspendBlockLambda) create((Payload) obj, (SuspendContinuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendBlockLambda) create((PoissonMixEvent) obj, (SuspendContinuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.block;
        switch (this.switchId) {
            case 0:
                // throwOnFailure rethrows when the resumed value is a failed Result, before the
                // block runs.
                ResultKt.throwOnFailure(obj);
                FlowForwarder flowForwarder = (FlowForwarder) this.receiver;
                // getClass null-checks the receiver. The cast to FedProvider throws if the
                // forwarder is not one.
                flowForwarder.getClass();
                return function1.invoke(((FedProvider) flowForwarder).getSource());
            case 1:
                ResultKt.throwOnFailure(obj);
                FlowForwarder flowForwarder2 = (FlowForwarder) this.receiver;
                flowForwarder2.getClass();
                return function1.invoke(((FedProvider) flowForwarder2).getSource());
            case 2:
                ResultKt.throwOnFailure(obj);
                function1.invoke((Payload) this.receiver);
                return unit;
            default:
                PoissonMixEvent poissonMixEvent = (PoissonMixEvent) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Only variant 3 allows a null block, doing nothing in that case. The other
                // variants call it directly.
                if (function1 != null) {
                    function1.invoke(poissonMixEvent);
                }
                return unit;
        }
    }

    public SuspendBlockLambda(Function1 function1, SuspendContinuation continuation, byte b) {
        super(2, continuation);
        this.switchId = b;
        this.block = function1;
    }
}
