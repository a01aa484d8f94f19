/*
 * A suspension frame for Coordinator.process: it holds the owner, the resumed value, a label and
 * two lists, and when resumed it sets the top bit of label and calls process again with itself.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl
{
    public final Coordinator owner;
    public Object result;
    public int label;
    public ArrayList items;
    public ArrayList pending;

    public ListContinuation(Coordinator coordinator, ContinuationImpl continuationimpl4)
    {
        super(continuationimpl4);
        owner = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object value)
    {
        result = value;
        label = label | 0x80000000;
        return owner.process(this);
    }
}
