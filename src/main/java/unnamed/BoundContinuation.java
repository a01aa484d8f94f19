/*
 * Continuation frame for SuspendOperation.run that keeps the resumed result, the state-machine
 * label and saved locals between suspensions. Resuming stores the result, flags the label and
 * re-enters run with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoundContinuation extends ContinuationImpl
{
    public String text;
    public SuspendScope scope;
    public Object result;
    public int label;
    public final SuspendOperation owner;

    public BoundContinuation(SuspendOperation flowCombine, ContinuationImpl cont)
    {
        super(cont);
        owner = flowCombine;
    }

    @Override
    public final Object invokeSuspend(Object data)
    {
        result = data;
        // sign bit marks a resumed call
        label |= 0x80000000;
        return owner.run(null, this);
    }
}
