/*
 * Suspend lambda taking two arguments that reports whether the first number, read as a float, is
 * greater than zero, finishing without suspending.
 */
package unnamed;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class FloatPositiveCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public float value;

    public FloatPositiveCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FloatPositiveCheck floatPositiveCheck = new FloatPositiveCheck(2, continuation);
        // Numbers are narrowed to float, so a large double or long can lose precision before the
        // test.
        floatPositiveCheck.value = ((Number) obj).floatValue();
        return floatPositiveCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it at once with Unit as the
        // resumed value.
        return ((FloatPositiveCheck) create(Float.valueOf(((Number) obj).floatValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Strict test: 0.0, -0.0 and NaN all give false.
        return Boolean.valueOf(this.value > 0.0f);
    }
}
