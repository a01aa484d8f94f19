/*
 * Holds CaptureTask.capture's state across suspension. invokeSuspend stores the resumed result,
 * sets the sign bit of flags, and calls capture again with this continuation to resume it.
 */
package unnamed;

import java.util.List;

public final class CaptureContinuation extends ContinuationBase {
    public int count;
    public int index;
    public SuspendState state;
    public List items;
    public Object result;
    public int flags;
    public final CaptureTask owner;

    public CaptureContinuation(CaptureTask node, ContinuationBase continuation) {
        super(continuation);
        owner = node;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.flags |= Integer.MIN_VALUE;
        return owner.capture(null, 0, 0, 0, null, this);
    }
}
