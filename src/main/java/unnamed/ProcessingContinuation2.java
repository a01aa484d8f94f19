/*
 * Continuation frame for FallbackSearchEngine.searchWithFallback. On resume it stores the value in
 * state, sets the sign bit of label to mark a resume, and re-enters the method with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessingContinuation2 extends ContinuationImpl
{
    /**
     * A FirstPageParameter kept across suspension; the resumed value goes to state, not here.
     */
    public FirstPageParameter result;
    public Object state;
    public int label;
    public final FallbackSearchEngine owner;
    
    public ProcessingContinuation2(final FallbackSearchEngine owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.state = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchWithFallback(null, this);
    }
}
