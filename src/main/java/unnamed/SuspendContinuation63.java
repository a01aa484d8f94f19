/*
 * Continuation for a suspending host.execute call. It keeps the resume result and a saved value,
 * and on resume sets the sign bit of label and calls execute again with null and 0, so the call
 * continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation63 extends ContinuationImpl {
    public SavedValue saved;
    public Object result;
    public int label;
    public final DialogParams host;

    public SuspendContinuation63(DialogParams host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return host.execute(null, 0, this);
    }
}
