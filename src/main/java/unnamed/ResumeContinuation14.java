/*
 * Coroutine continuation for LoadingDialog.runWithDelay: on resume it stores the result, sets the
 * sign bit of label to mark re-entry, and calls runWithDelay again with itself, wrapping any
 * non-suspended result in s6d.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumeContinuation14 extends x93
{
    public Object result;
    public int label;
    public final LoadingDialog owner;
    
    public ResumeContinuation14(final LoadingDialog owner, final x93 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object runWithDelay = this.owner.runWithDelay(false, 0L, null, this);
        if (runWithDelay == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runWithDelay;
        }
        return new s6d(runWithDelay);
    }
}
