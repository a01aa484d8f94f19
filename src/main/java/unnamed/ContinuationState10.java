/*
 * Continuation that holds the saved locals of a suspended buildOutlineTransition call and
 * re-enters that method on the owner when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState10 extends ContinuationImpl {
    public Object lastInput;
    public int resumeFlags;
    public String label;
    public StrokeParameters cachedStep;
    public BodyBounds cursor;
    public ImageLayer2 firstStep;
    public final SharedHandlerAdapter owner;

    public ContinuationState10(SharedHandlerAdapter owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object raw) {
        lastInput = raw;
        // Sets the sign bit and keeps the lower bits, so resumeFlags is negative whenever the
        // owner is re-entered with this object.
        resumeFlags |= Integer.MIN_VALUE;
        return owner.buildOutlineTransition(null, null, null, this);
    }
}
