/*
 * Resumes its owner's suspended loadBitmap call. invokeSuspend stores the result, sets the highest
 * bit of label, and calls loadBitmap again with this frame.
 */
package unnamed;

public final class SuspendContinuation28 extends CoroutineFrame {
    public Object result;
    public int label;
    public final MakeupTouchDrawProxy owner;

    public SuspendContinuation28(MakeupTouchDrawProxy proxy, CoroutineFrame continuation) {
        super(continuation);
        this.owner = proxy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.owner.loadBitmap(this);
    }
}
