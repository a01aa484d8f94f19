/*
 * Suspension frame for SlimFilter.startProcessing. On resume it stores the incoming result in
 * label, sets the sign bit of owner2, and calls startProcessing again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper6 extends ContinuationImpl {
    public SlimFilter result;
    public Object label;
    public int owner2;
    public final SlimFilter this$0;

    public ContinuationWrapper6(SlimFilter slimFilter, ContinuationImpl completion) {
        this.this$0 = slimFilter;
        super(completion);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        this.owner2 |= Integer.MIN_VALUE;
        return this.this$0.startProcessing(null, this);
    }
}
