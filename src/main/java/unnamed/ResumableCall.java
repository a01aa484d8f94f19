/*
 * Continuation that, when resumed, keeps the result, sets the sign bit of suspendState, and calls
 * HairImageView.applyRenderParams again with null, false and itself, returning that call's result.
 */
package unnamed;

public final class ResumableCall extends ContinuationImpl2 {

    public int suspendState;
    public Object suspendResult;
    public final HairImageView owner;

    public ResumableCall(HairImageView owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.applyRenderParams(null, false, this);
    }
}
