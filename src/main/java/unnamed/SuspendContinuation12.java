/*
 * Continuation frame for EffectRenderer.updateProgress. On resume it stores the result, sets the
 * top bit of label so the callee can tell a resumed frame, and re-enters updateProgress with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation12 extends ContinuationImpl {
    public float scale;
    public Object result;
    public int label;
    public final EffectRenderer owner;

    public SuspendContinuation12(EffectRenderer renderer, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = renderer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        this.label = i | 0x80000000;
        return this.owner.updateProgress(0L, this);
    }
}
