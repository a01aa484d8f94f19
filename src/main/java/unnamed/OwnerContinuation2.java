/*
 * A suspension frame for LambdaCollector.collect: when resumed it stores the value, sets the top
 * bit of label and calls collect again with a null first argument and itself; state is not touched
 * here.
 */
package unnamed;

import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation2 extends ContinuationImpl
{
    public IndexedValue state;
    public final LambdaCollector owner;
    public Object result;
    public int label;

    public OwnerContinuation2(LambdaCollector lambdacollector, Continuation continuation2)
    {
        super(continuation2);
        owner = lambdacollector;
    }

    @Override
    public final Object invokeSuspend(Object value)
    {
        result = value;
        label = label | 0x80000000;
        return owner.collect(null, this);
    }
}
