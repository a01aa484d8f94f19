/*
 * A continuation for EffectRenderer.resolveDrawable. invokeSuspend saves the resumed value in
 * result, sets the sign bit of label and calls resolveDrawable again with a null first argument
 * and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendTrampoline extends ContinuationImpl {
    public Object result;
    public int label;
    public final EffectRenderer owner;

    public SuspendTrampoline(EffectRenderer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveDrawable(null, this);
    }
}
