/*
 * Keeps the suspended state of EffectRunner.execute, its saved runner, mutex and label, between
 * resumes; invokeSuspend stores the resumed value and calls execute again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation2 extends ContinuationImpl {
    public final EffectRunner owner;
    public EffectRunner savedRunner;
    public u7a mutex;
    public Object result;
    public int label;

    public FlowContinuation2(EffectRunner effectRunner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = effectRunner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resume for execute.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
