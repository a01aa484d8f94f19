/*
 * A CollectStep that runs every collect as a SuspendTask through ProductListKt.runInCoroutine. The
 * task gets this object, the delta and the call's transform. The FloatStepHandler is built around
 * this object and shares it with that handler.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingCollector3 implements CollectStep {
    public final MutatorMutex mutex;
    public final FloatStepHandler stepHandler;
    public final Function1 transform;

    public SuspendingCollector3(Function1 transform) {
        this.transform = transform;
        this.stepHandler = new FloatStepHandler(this, (byte) 2);
        this.mutex = new MutatorMutex();
    }

    @Override
    public final Object collect(InputPolicy delta, Function2 transform, Continuation continuation) {
        // The transform parameter here is the one passed to this call, not the field of the same
        // name.
        Object runInCoroutine = ProductListKt.runInCoroutine(new SuspendTask(this, delta, transform, null, (byte) 16), continuation);
        // A COROUTINE_SUSPENDED marker is passed back unchanged so that the caller suspends; any
        // finished result becomes Unit.
        return runInCoroutine == CoroutineSingletons.COROUTINE_SUSPENDED ? runInCoroutine : Unit.INSTANCE;
    }
}
