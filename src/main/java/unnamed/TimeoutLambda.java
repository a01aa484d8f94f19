/*
 * A coroutine body for Function1 use whose behaviour is picked by label. Every instance completes
 * at once with Unit, and only label 0 also logs "onTimeout 5s". create copies the label into a
 * fresh instance bound to a new continuation. invoke calls create and then runs invokeSuspend with
 * Unit on the calling thread, and invokeSuspend first rethrows a failed result before doing its
 * work. create keeps labels 0 to 12 as they are and turns any other label, negative ones included,
 * into 13.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class TimeoutLambda extends ContinuationLambda implements Function1<Object, Object> {
    /**
     * Chooses the branch in create, invoke and invokeSuspend; in invokeSuspend, every value other
     * than 0 behaves the same.
     */
    public final byte label;

    /**
     * The int goes to ContinuationLambda unchanged, and the byte argument becomes label; create
     * always passes 1 for the int.
     */
    public TimeoutLambda(int i, Continuation continuation, byte length) {
        super(i, continuation);
        this.label = length;
    }

    /**
     * Each call returns a new instance with the same label, the int 1 and the given completion, so
     * the receiver itself never runs a body.
     */
    @Override
    public final Continuation create(Continuation completion) {
        byte tier = label;
        switch (tier) {
            case 0:
                return new TimeoutLambda(1, completion, (byte) 0);
            case 1:
                return new TimeoutLambda(1, completion, (byte) 1);
            case 2:
                return new TimeoutLambda(1, completion, (byte) 2);
            case 3:
                return new TimeoutLambda(1, completion, (byte) 3);
            case 4:
                return new TimeoutLambda(1, completion, (byte) 4);
            case 5:
                return new TimeoutLambda(1, completion, (byte) 5);
            case 6:
                return new TimeoutLambda(1, completion, (byte) 6);
            case 7:
                return new TimeoutLambda(1, completion, (byte) 7);
            case 8:
                return new TimeoutLambda(1, completion, (byte) 8);
            case 9:
                return new TimeoutLambda(1, completion, (byte) 9);
            case 10:
                return new TimeoutLambda(1, completion, (byte) 10);
            case 11:
                return new TimeoutLambda(1, completion, (byte) 11);
            case 12:
                return new TimeoutLambda(1, completion, (byte) 12);
            // Any label outside 0 to 12, for example 20 or -1, becomes 13. Since all such labels
            // behave alike in invokeSuspend, the outcome does not change.
            default:
                return new TimeoutLambda(1, completion, (byte) 13);
        }
    }

    /**
     * p1 must be a Continuation. The body runs synchronously through a direct call to
     * invokeSuspend, and the return value is always Unit, so the caller never receives a
     * suspension marker.
     */
    @Override
    public final Object invoke(Object p1) {
        Object result;
        byte tier = label;
        Continuation continuation = (Continuation) p1;
        switch (tier) {
            // Unit is passed as the result, so throwOnFailure in invokeSuspend never throws on
            // this path.
            case 0:
                result = Unit.INSTANCE;
                ((TimeoutLambda) create(continuation)).invokeSuspend(result);
                return result;
            case 1:
                result = Unit.INSTANCE;
                ((TimeoutLambda) create(continuation)).invokeSuspend(result);
                return result;
            case 2:
                result = Unit.INSTANCE;
                ((TimeoutLambda) create(continuation)).invokeSuspend(result);
                return result;
            case 3:
                result = Unit.INSTANCE;
                ((TimeoutLambda) create(continuation)).invokeSuspend(result);
                return result;
            case 4:
                result = Unit.INSTANCE;
                ((TimeoutLambda) create(continuation)).invokeSuspend(result);
                return result;
            case 5:
                result = Unit.INSTANCE;
                ((TimeoutLambda) create(continuation)).invokeSuspend(result);
                return result;
            case 6:
                result = Unit.INSTANCE;
                ((TimeoutLambda) create(continuation)).invokeSuspend(result);
                return result;
            case 7:
                result = Unit.INSTANCE;
                ((TimeoutLambda) create(continuation)).invokeSuspend(result);
                return result;
            case 8:
                result = Unit.INSTANCE;
                ((TimeoutLambda) create(continuation)).invokeSuspend(result);
                return result;
            case 9:
                result = Unit.INSTANCE;
                ((TimeoutLambda) create(continuation)).invokeSuspend(result);
                return result;
            case 10:
                result = Unit.INSTANCE;
                ((TimeoutLambda) create(continuation)).invokeSuspend(result);
                return result;
            case 11:
                result = Unit.INSTANCE;
                ((TimeoutLambda) create(continuation)).invokeSuspend(result);
                return result;
            case 12:
                result = Unit.INSTANCE;
                ((TimeoutLambda) create(continuation)).invokeSuspend(result);
                return result;
            default:
                result = Unit.INSTANCE;
                ((TimeoutLambda) create(continuation)).invokeSuspend(result);
                return result;
        }
    }

    /**
     * Every branch returns Unit without suspending; only label 0 has a side effect.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        byte tier = label;
        Unit unit = Unit.INSTANCE;
        switch (tier) {
            case 0: {
                // throwOnFailure rethrows the exception carried by a failed Result, so a run
                // resumed with an error ends here instead of logging.
                ResultKt.throwOnFailure(result);
                LogUtils.error("onTimeout 5s");
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                return unit;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                return unit;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                return unit;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                return unit;
            }
            case 7: {
                ResultKt.throwOnFailure(result);
                return unit;
            }
            case 8: {
                ResultKt.throwOnFailure(result);
                return unit;
            }
            case 9: {
                ResultKt.throwOnFailure(result);
                return unit;
            }
            case 10: {
                ResultKt.throwOnFailure(result);
                return unit;
            }
            case 11: {
                ResultKt.throwOnFailure(result);
                return unit;
            }
            case 12: {
                ResultKt.throwOnFailure(result);
                return unit;
            }
            // Label 13, and any other label not matched above, lands here and only checks the
            // result.
            default: {
                ResultKt.throwOnFailure(result);
                return unit;
            }
        }
    }
}
