/*
 * Saves the state label and the resumed value so that UserSession.loadUserFromCache can resume
 * after it suspends.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation2 extends ContinuationImpl {
    public final UserSession owner;
    public Object result;
    public int label;

    public TransformContinuation2(UserSession userSession, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = userSession;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label flags a resumption, and loadUserFromCache reads its progress from
        // this object.
        return this.owner.loadUserFromCache(this);
    }
}
