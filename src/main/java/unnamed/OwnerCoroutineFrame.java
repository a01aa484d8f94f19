/*
 * Holds the suspended content, result and label of CropTransition.runTransition. On resume it
 * stores the result, sets the sign bit of label and re-enters runTransition on the owning
 * CropTransition with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerCoroutineFrame extends ContinuationImpl {
    public ImageFixContent content;
    public Object result;
    public int label;

    public final CropTransition owner;

    public OwnerCoroutineFrame(CropTransition cropTransition, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = cropTransition;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.runTransition(null, this);
    }
}
