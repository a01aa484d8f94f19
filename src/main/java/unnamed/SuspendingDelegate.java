/*
 * Continuation frame for owner.m: invokeSuspend saves the result, sets the label's top bit and
 * calls m again with false and this frame.
 */
package unnamed;

public final class SuspendingDelegate extends x93 {
    public Object result;
    public int label;
    public final f07 owner;

    public SuspendingDelegate(f07 delegateOwner, x93 completion) {
        super(completion);
        this.owner = delegateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.m(false, this);
    }
}
