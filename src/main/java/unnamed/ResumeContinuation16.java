/*
 * Coroutine continuation for CurveEditor.addPoint; on resume it stores the result and calls
 * addPoint again with this continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation16 extends ContinuationImpl {

    public final CurveEditor owner;
    public PointerInputScopeImpl flow;
    public Object result;
    public int label;
    public Function0 stateSupplier;

    public ResumeContinuation16(CurveEditor owner, ContinuationImpl continuationimpl) {

        super(continuationimpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Setting the sign bit flags the call as a resumption, so addPoint can continue its state
        // machine from label.
        this.label |= 0x80000000;
        return owner.addPoint((null), (null), this);
    }
}
