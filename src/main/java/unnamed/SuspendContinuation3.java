/*
 * A suspension frame for HairEditorController.updateHair: when resumed it saves the value, sets
 * the top bit of label and calls updateHair again with two null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl
{
    public final HairEditorController owner;
    public Object result;
    public int label;

    public SuspendContinuation3(HairEditorController haireditorcontroller, ContinuationImpl continuationimpl4)
    {
        super(continuationimpl4);
        owner = haireditorcontroller;
    }

    @Override
    public final Object invokeSuspend(Object value)
    {
        result = value;
        label = label | 0x80000000;
        return owner.updateHair(null, null, this);
    }
}
