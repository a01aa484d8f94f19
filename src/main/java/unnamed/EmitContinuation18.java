/*
 * Continuation frame for TransformingCollector.emit. On resume it stores the result and re-enters
 * emit, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation18 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final TransformingCollector owner;
    
    public EmitContinuation18(final TransformingCollector owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit tells emit it is being resumed with this frame rather than called
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
