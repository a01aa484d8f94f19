/*
 * Coroutine lambda that clamps a fixed target value and stores the result in a FloatHolder. create
 * copies the holder and target into a new instance and saves the received argument as clamper.
 * invoke then runs invokeSuspend on that copy straight away. That order matters, because
 * invokeSuspend reads clamper.
 */
package unnamed;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class FloatStateCollector extends ContinuationLambda implements Function2<Object, Object, Object> {
    public Object clamper;
    public final FloatHolder holder;
    public final float targetValue;

    public FloatStateCollector(FloatHolder floatHolder, float f, Continuation continuation2) {
        super(2, continuation2);
        this.holder = floatHolder;
        this.targetValue = f;
    }

    @Override // unnamed.ContinuationLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        FloatStateCollector floatStateCollector = new FloatStateCollector(this.holder, this.targetValue, continuation2);
        floatStateCollector.clamper = obj;
        return floatStateCollector;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy is made on every call, so the clamper argument never changes this instance.
        FloatStateCollector floatStateCollector = (FloatStateCollector) create((FloatClamper) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        floatStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.ContinuationLambda
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before holder.value is touched.
        ResultKt.throwOnFailure(obj);
        this.holder.value = ((FloatClamper) this.clamper).clamp(this.targetValue);
        return Unit.INSTANCE;
    }
}
