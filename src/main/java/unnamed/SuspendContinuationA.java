/*
 * Holds the resume state for MagnifierOverlay.createRenderer while it is suspended. Resuming
 * stores the result, sets the top bit of label and calls createRenderer again with this object, so
 * it continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationA extends ContinuationImpl {
    public int label;
    public final MagnifierOverlay owner;
    public Object result;

    public SuspendContinuationA(MagnifierOverlay extensionPoint, ContinuationImpl continuation) {
        super(continuation);
        this.owner = extensionPoint;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The top bit marks the call as a resumption, while the lower bits keep the step to
        // continue from.
        this.label |= Integer.MIN_VALUE;
        MagnifierOverlay extensionPoint = this.owner;

        return extensionPoint.createRenderer(null, this);
    }
}
