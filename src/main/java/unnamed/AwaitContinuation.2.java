/*
 * Continuation for the suspending collectFlow of MultiStateHolder. It keeps the resumed result and
 * label between suspensions, and it resumes by calling collectFlow again with itself.
 */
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
        // Setting the top bit of label marks this continuation as resumed rather than newly
        // created.
        this.label |= 0x80000000;
        // The re-entered collectFlow either suspends again or returns its result directly.
        return this.owner.collectFlow(this);
    }
}
