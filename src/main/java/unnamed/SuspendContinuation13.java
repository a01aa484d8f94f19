/*
 * Kotlin continuation for the suspending AnimationStateHolder.runPipelineB. It stores the resumed
 * result and sets the sign bit of label, which is how a resumed call tells itself apart from a
 * fresh call, then re-enters that function.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation13 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnimationStateHolder owner;

    public SuspendContinuation13(AnimationStateHolder animationStateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = animationStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AnimationStateHolder.runPipelineB(this.owner, this);
    }
}
