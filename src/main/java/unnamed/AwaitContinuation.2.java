package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AwaitContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public int label;
    public final MultiStateHolder owner;

    public AwaitContinuation(MultiStateHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resumed, so collectFlow reuses
        // it instead of creating a new one.
        this.label |= 0x80000000;
        this.owner.collectFlow(this);
        // The caller always sees suspension here. The actual result is delivered by the re-entered
        // collectFlow.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
