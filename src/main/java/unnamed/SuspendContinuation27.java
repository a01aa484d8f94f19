/*
 * Continuation for Loader.load: on resume it stores the result, sets the sign bit of label and
 * calls load again with itself, so load can continue from the step saved in label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation27 extends ContinuationImpl {
    public Object result;
    public int label;

    public final Loader owner;

    public SuspendContinuation27(Loader loader, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
