/*
 * Holds the suspended state of StateController.initialize. On resume it stores the result, sets
 * the sign bit of label, and calls initialize again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation3 extends ContinuationImpl {
    public int label;
    public final StateController owner;
    public Object result;

    public OwnerContinuation3(StateController stateController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stateController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.initialize(this);
    }
}
