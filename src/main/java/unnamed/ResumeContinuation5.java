/*
 * Continuation frame for owner.f: invokeSuspend saves the result, sets the label's top bit and
 * calls f again with a null first argument and this frame.
 */
package unnamed;

public final class ResumeContinuation5 extends x93 {
    public Object result;
    public int label;
    public final g01 owner;

    public ResumeContinuation5(g01 owner, x93 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.f(null, this);
    }
}
