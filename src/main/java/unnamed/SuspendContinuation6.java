/*
 * Continuation that saves the resumed result and re-enters RestorationOverlayNode.process with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {

    public SpilledState spilledState;

    public Object result;

    public int label;

    public final RestorationOverlayNode node;

    public SuspendContinuation6(RestorationOverlayNode node, ContinuationImpl continuation) {
        super(continuation);
        this.node = node;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, keeping its lower bits, before calling process again.
        label |= Integer.MIN_VALUE;

        return node.process(null, this);
    }
}
