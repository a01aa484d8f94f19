/*
 * Keeps owner.fetchSessionIdentifiers's suspended state in firstArg; invokeSuspend saves the
 * resumed result, sets the label's sign bit as the resume marker and calls the method again with
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation15 extends ContinuationImpl {
    public Object firstArg;
    public final RetouchRuntimeHelper owner;
    public Object result;
    public int continuationLabel;

    public ResultContinuation15(RetouchRuntimeHelper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        continuationLabel |= Integer.MIN_VALUE;
        return owner.fetchSessionIdentifiers(null, this);
    }
}
