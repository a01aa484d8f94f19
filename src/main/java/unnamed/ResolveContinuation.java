/*
 * Continuation for TextReviewAdapter.resolve. On resume, it stores the result, sets the sign bit
 * of state and re-enters resolve with itself and a null first argument, so the suspended call
 * carries on.
 */
package unnamed;

public final class ResolveContinuation extends BaseContinuation {
    public String tag;
    public Object result;
    public int state;
    public final TextReviewAdapter owner;

    public ResolveContinuation(TextReviewAdapter owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.resolve(null, this);
    }
}
