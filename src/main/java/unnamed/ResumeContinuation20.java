/*
 * A continuation that, when resumed, stores the result, sets the top bit of label and calls the
 * owner's loadSiteInfo again with itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation20 extends SuspendContinuation {
    public Object result;
    public int label;
    public final PixabaySearchEngine owner;


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSiteInfo(this);
    }

    public ResumeContinuation20(
            PixabaySearchEngine owner,
            SuspendContinuation completion
    ) {
        super(completion);
        this.owner = owner;
    }
}
