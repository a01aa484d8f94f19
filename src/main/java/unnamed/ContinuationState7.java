package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the continuation state of the {@link LocalAdjustController#setAdjustData}
 * coroutine, so its values survive between suspension and resumption.
 */
public final class ContinuationState7 extends ContinuationImpl
{
    public final LocalAdjustController owner;
    public OutlineSaveData cursor;
    public AdjustEntry holder;

    public String name;
    public Object result;

    public int state;

    public ContinuationState7(final LocalAdjustController owner, final ContinuationImpl completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o)
    {
        this.result = o;
        // The sign bit flags a resumption. setAdjustData is re-entered with null arguments and
        // reads everything it needs from this object.
        this.state = state | Integer.MIN_VALUE;
        return owner.setAdjustData(null, null, null, this);
    }
}
