/*
 * Coroutine body that takes an integer, writes it into the flow collector's value, and returns
 * whether it equals 1. create keeps kind and the collector and stores the argument as counter on a
 * new instance. invoke builds that instance and runs its body with Unit. Both kind branches do the
 * same work.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class CounterSuspendFunction extends ContinuationLambda implements Function2<Object, Object, Object> {
    public final FlowCollector state;
    /**
     * Set only by create from the invocation argument; an instance made directly by the
     * constructor keeps 0.
     */
    public int counter;
    public final byte kind;

    public CounterSuspendFunction(FlowCollector flowCollector, Continuation continuation, byte kind) {
        // Arity 2: the integer value and the completion continuation.
        super(2, continuation);
        this.kind = kind;
        this.state = flowCollector;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FlowCollector flowCollector = this.state;
        CounterSuspendFunction function;
        byte kind = this.kind;
        if (kind != 0) {
            function = new CounterSuspendFunction(flowCollector, completion, (byte) 1);
            // An argument that is not a Number fails this cast with a ClassCastException.
            function.counter = ((Number) value).intValue();
            return function;
        }

        function = new CounterSuspendFunction(flowCollector, completion, (byte) 0);
        function.counter = ((Number) value).intValue();
        return function;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CounterSuspendFunction counterSuspendFunction;
        Unit unit = Unit.INSTANCE;
        byte kind = this.kind;
        int intValue = ((Number) value).intValue();

        Continuation completion1 = (Continuation) completion;

        if (kind != 0) {
            counterSuspendFunction = (CounterSuspendFunction) this.create(Integer.valueOf(intValue), completion1);
            return counterSuspendFunction.invokeSuspend(unit);
        }

        counterSuspendFunction = (CounterSuspendFunction) this.create(Integer.valueOf(intValue), completion1);
        return counterSuspendFunction.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte kind = this.kind;
        ResultKt.throwOnFailure(obj);

        if (kind != 0) {
            // The value is stored before the check, so the collector receives every value; e.g. 3
            // is stored and false is returned, while 1 is stored and true is returned.
            this.state.setValue(this.counter);
            if (this.counter == 1) {
                return true;
            }

            return false;
        }
        this.state.setValue(this.counter);
        if (this.counter == 1) {
            return true;
        }

        return false;
    }
}
