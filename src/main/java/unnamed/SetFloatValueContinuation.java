/*
 * Kotlin suspend lambda that applies one float amount, in two variants chosen by the constructor
 * used. Variant 0 is bound to an AngleSliderDragState when built and stores dragDelta(amount) into
 * its angleState. Variant 1 takes its receiver from create's first argument and passes amount to
 * that FloatClamper's f. invoke makes a fresh copy through create and runs its body at once,
 * returning Unit, since neither body suspends.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class SetFloatValueContinuation extends ContinuationLambda implements Function2<Object, Object, Object> {
    public final byte caseIndex;
    public final float amount;
    public Object receiver;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        switch (this.caseIndex) {

            case 0:
                // Variant 0 ignores obj and carries over the bound receiver, so every copy acts on
                // the same drag state.
                return new SetFloatValueContinuation((AngleSliderDragState) receiver, amount, continuation);

            default:
                SetFloatValueContinuation gSe = new SetFloatValueContinuation(amount, continuation);
                // receiver is not final so this variant can bind it after construction;
                // invokeSuspend reads it back as a FloatClamper.
                gSe.receiver = obj;

                return gSe;

        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        byte b = caseIndex;
        Unit gS = Unit.INSTANCE;
        FloatClamper clamper = (FloatClamper) obj;
        Continuation continuation = (Continuation) obj2;

        switch (b) {
            case 0:
                ((SetFloatValueContinuation) create(clamper, continuation)).invokeSuspend(gS);
                return gS;
            default:
                ((SetFloatValueContinuation) create(clamper, continuation)).invokeSuspend(gS);
                return gS;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {


        byte b = caseIndex;
        Object co = Unit.INSTANCE;
        float amt = this.amount;

        switch (b) {
            case 0: {

                // throwOnFailure rethrows if the resumed value is a failed Result, before any
                // state is touched.
                ResultKt.throwOnFailure(obj);
                AngleSliderDragState gSe = (AngleSliderDragState) this.receiver;
                float a = gSe.dragDelta(amt);

                gSe.angleState.setFloatValue(a);

                return co;
            }
            default: {
                FloatClamper safeObj = (FloatClamper) this.receiver;

                ResultKt.throwOnFailure(obj);
                safeObj.f(amt);

                return co;
            }
        }

    }

    public SetFloatValueContinuation(float amount, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = (byte) 1;
        this.amount = amount;
    }

    public SetFloatValueContinuation(AngleSliderDragState state, float amount, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = (byte) 0;
        this.receiver = state;
        this.amount = amount;
    }
}
