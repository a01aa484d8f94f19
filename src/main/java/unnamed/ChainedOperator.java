/*
 * Continuation implementation that passes the caller's continuation and a Callback2 straight to
 * ContinuationImpl.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedOperator extends ContinuationImpl {
    public ChainedOperator(Continuation continuation, Callback2 callback) {
        super(continuation, callback);
    }
}
