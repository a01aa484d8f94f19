/*
 * Resumes the suspending MediaUtils.queryDefault call. It records the resumed value in result,
 * sets the top bit of label, and calls queryDefault again with this continuation so the call
 * continues from its saved state. The rest of label is read and written by queryDefault itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation11 extends ContinuationImpl {
    public Object result;
    public int label;

    public ResultContinuation11(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= -2147483648;
        return MediaUtils.queryDefault(null, this);
    }
}
