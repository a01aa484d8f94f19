/*
 * Continuation for the suspending loadResources call on the owner: on resume it stores the result,
 * sets the sign bit of label to mark a resumed call, and re-enters loadResources with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

public final class ResultContinuation14 extends ContinuationImpl {
    public final FaceWarpRenderer owner;
    public Object result;
    public int label;
    public Context context;

    public ResultContinuation14(FaceWarpRenderer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return owner.loadResources(null, this);
    }
}
