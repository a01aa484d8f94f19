/*
 * Continuation that, when resumed, stores the value in result, sets the top bit of label, and then
 * re-enters delegate.execute, passing itself.
 */
package unnamed;

public final class SuspendResultContinuation6 extends x93 {
    public Object result;
    public int label;
    public final EditorDelegate delegate;

    public SuspendResultContinuation6(EditorDelegate delegate, x93 completion) {
        this.delegate = delegate;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= 0x80000000;
        return delegate.execute(this);
    }
}
