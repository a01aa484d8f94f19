/*
 * Holds the suspended state of Arrangement2.arrange. On resume it stores the result, sets the sign
 * bit of label, and calls arrange again with three null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation4 extends ContinuationImpl {
    public int label;
    public final Arrangement2 owner;
    public Object result;

    public ResultContinuation4(Arrangement2 arrangement, ContinuationImpl continuation) {
        super(continuation);
        this.owner = arrangement;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.arrange(null, null, null, this);
    }
}
