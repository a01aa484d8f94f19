/*
 * Keeps the locals and the resume result of LineEraseAction.saveLinePoints across suspensions,
 * then re-enters that method with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingStateMachine extends ContinuationImpl {
    public PointBatch first;
    public PointBatch second;
    public LineEraseTool source;
    public int labelBits;
    public Object result;

    public final LineEraseAction owner;


    public SuspendingStateMachine(LineEraseAction action, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);

        this.owner = action;

    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of labelBits marks this frame as resumed rather than new before
        // re-entry.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.saveLinePoints(null, this);
    }

}
