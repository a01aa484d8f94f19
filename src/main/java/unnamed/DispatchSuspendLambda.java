/*
 * Runs one action on a GatedDensity from a coroutine, and the byte variant picks the action:
 * variants 0, 3 and 6 call pause(), and 1, 2, 4, 5 and 7 call close(). invoke builds a fresh
 * instance through create, with the same handler and variant but the new continuation, and runs
 * invokeSuspend on it with Unit. A variant outside 0 to 7, including a negative byte, takes the
 * default branch and acts like 7.
 */
package unnamed;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class DispatchSuspendLambda extends ContinuationLambda implements Function2<Object, Object, Object> {
    /**
     * Every variant acts on this handler, and each copy made by create shares it unchanged.
     */
    public final GatedDensity handler;
    /**
     * Picks the action, and is copied into every instance create returns, so the lambda keeps its
     * behavior on each invocation.
     */
    public final byte $Variant;

    public DispatchSuspendLambda(final GatedDensity handler,
                                 final Continuation completion,
                                 final byte variant) {
        // Arity 2 matches the two-argument invoke, which takes a value and a continuation.
        super(2, completion);
        this.$Variant = variant;
        this.handler = handler;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation2) {
        switch ($Variant) {
            case 0:
                return new DispatchSuspendLambda(handler, continuation2, (byte) 0);

            case 1:
                return new DispatchSuspendLambda(handler, continuation2, (byte) 1);

            case 2:
                return new DispatchSuspendLambda(handler, continuation2, (byte) 2);

            case 3:
                return new DispatchSuspendLambda(handler, continuation2, (byte) 3);

            case 4:
                return new DispatchSuspendLambda(handler, continuation2, (byte) 4);

            case 5:
                return new DispatchSuspendLambda(handler, continuation2, (byte) 5);

            case 6:
                return new DispatchSuspendLambda(handler, continuation2, (byte) 6);

            case 7:
            default:
                return new DispatchSuspendLambda(handler, continuation2, (byte) 7);
        }
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch ($Variant) {
            case 0:
                return ((DispatchSuspendLambda) create(p1, (Continuation) p2))
                        .invokeSuspend(Unit.INSTANCE);

            case 1:
                return ((DispatchSuspendLambda) create(p1, (Continuation) p2))
                        .invokeSuspend(Unit.INSTANCE);

            case 2:
                return ((DispatchSuspendLambda) create(p1, (Continuation) p2))
                        .invokeSuspend(Unit.INSTANCE);

            case 3:
                return ((DispatchSuspendLambda) create(p1, (Continuation) p2))
                        .invokeSuspend(Unit.INSTANCE);

            case 4:
                return ((DispatchSuspendLambda) create(p1, (Continuation) p2))
                        .invokeSuspend(Unit.INSTANCE);

            case 5:
                return ((DispatchSuspendLambda) create(p1, (Continuation) p2))
                        .invokeSuspend(Unit.INSTANCE);

            case 6:
                return ((DispatchSuspendLambda) create(p1, (Continuation) p2))
                        .invokeSuspend(Unit.INSTANCE);

            case 7:
            default:
                return ((DispatchSuspendLambda) create(p1, (Continuation) p2))
                        .invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch ($Variant) {
            case 0:
                ResultKt.throwOnFailure(result);
                handler.pause();
                return Unit.INSTANCE;

            case 1:
                ResultKt.throwOnFailure(result);
                handler.close();
                return Unit.INSTANCE;

            case 2:
                ResultKt.throwOnFailure(result);
                handler.close();
                return Unit.INSTANCE;

            case 3:
                ResultKt.throwOnFailure(result);
                handler.pause();
                return Unit.INSTANCE;

            case 4:
                ResultKt.throwOnFailure(result);
                handler.close();
                return Unit.INSTANCE;

            case 5:
                ResultKt.throwOnFailure(result);
                handler.close();
                return Unit.INSTANCE;

            case 6:
                ResultKt.throwOnFailure(result);
                handler.pause();
                return Unit.INSTANCE;

            case 7:
            default:
                ResultKt.throwOnFailure(result);
                handler.close();
                return Unit.INSTANCE;
        }
    }
}
