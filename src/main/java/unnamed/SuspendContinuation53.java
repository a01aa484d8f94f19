/*
 * Suspension state for FloatValueUpdater2.fetchFloatValue: on resume it stores the result, sets
 * label's high bit, and calls fetchFloatValue again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation53 extends ContinuationImpl {

    public final FloatValueUpdater2 owner;
    public int label;
    public Object result;
    public FloatValueUpdater2 delegate;
    public SuspendContinuation53(FloatValueUpdater2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as being resumed
        this.label |= 0x80000000;
        return this.owner.fetchFloatValue(this);
    }
}
