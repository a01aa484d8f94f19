package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for a suspending recoverAuto call on MaskOverlayController: when resumed, it keeps
 * the result and calls back into recoverAuto, passing itself.
 */
public final class CoroutineContinuation extends ContinuationImpl {
    public int label;
    public final MaskOverlayController owner;
    public Object result;

    public CoroutineContinuation(MaskOverlayController maskOverlayController, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = maskOverlayController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label to mark this call as a resumption before re-entering
        // recoverAuto.
        this.label |= Integer.MIN_VALUE;
        return this.owner.recoverAuto(this);
    }
}
