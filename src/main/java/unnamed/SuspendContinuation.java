/*
 * Continuation for ShapeRenderer.t that keeps an extra ShapeRenderer slot, the last result and a
 * label. invokeSuspend stores the result, sets the sign bit of label and calls owner.t with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public ShapeRenderer instance;

    public Object result;

    public int label;

    public final ShapeRenderer owner;

    public SuspendContinuation(ShapeRenderer receiver, ContinuationImpl completion) {
        super(completion);
        this.owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.t(this);
    }
}
